package com.selravik.kompis.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.selravik.kompis.FreshSandboxRunner;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.user.model.User;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A5: what the app keeps on disk (DataPersister) is encrypted by SecureUtil. */
@RunWith(FreshSandboxRunner.class)
public class SecureStorageTest {

  private static File[] kept(String folder) {
    Application app = ApplicationProvider.getApplicationContext();
    return new File(app.getFilesDir(), folder).listFiles();
  }

  /**
   * The language the user chose is written encrypted, and decrypts to what was chosen. Once the
   * key is lost (the secure preferences cleared), what was kept can't be decrypted: it is dropped,
   * file and all, when it is loaded.
   */
  @Test
  public void choicesAreKeptEncrypted() throws Exception {
    AppConfigManager.getInstance().updateSelectedLanguage("English", "en", "dd/MM/yyyy");

    File[] files = kept("appConfig");
    assertEquals(1, files.length);
    String stored = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
    assertFalse(stored, stored.contains("dd/MM/yyyy"));
    assertTrue(SecureUtil.getInstance().decrypt(stored).contains("\"dd/MM/yyyy\""));

    Application app = ApplicationProvider.getApplicationContext();
    app.getSharedPreferences("Secure_Prefernces", Context.MODE_PRIVATE).edit().clear().commit();
    assertTrue(new DataPersister<>(app, "appConfig", User.class).load().isEmpty());
    assertEquals(0, kept("appConfig").length);
  }
}
