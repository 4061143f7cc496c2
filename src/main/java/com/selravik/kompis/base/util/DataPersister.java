/*
 * Keeps a list of objects of one type in memory and mirrors each one to its own file, named by the
 * object's persistable id, inside a folder under the app's files directory. save serializes an
 * object to JSON with Gson, encrypts it through SecureUtil and rewrites its file. load reverses
 * this for every file in the folder and rebuilds the list from scratch. remove and reset drop
 * objects from the list and delete their files. Every public method except the constructor is
 * synchronized on the instance, so calls from different threads run one at a time.
 */
package com.selravik.kompis.base.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * Simple DB implementation will all operations executed by the caller. No thread switches are made on this class
 * if necessary the caller should take care of this.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class DataPersister<T extends Persistable> {

    private static final String FILE_ENCODING = "UTF-8";
    // In-memory mirror of the stored objects. load clears and refills it, and it is handed to
    // callers directly, so they see later changes made by save, remove and reset.
    private final List<T> mList = new CopyOnWriteArrayList<>();
    private final String mRootPath;
    private final Class<T> mTypeArgumentClass;
    private File mRootFilesDir;

    public DataPersister(Context context, String rootPath, Class<T> typeArgumentClass) {
        // The application's files directory is resolved once here; the folder under it is created
        // lazily by objectFolder.
        mRootFilesDir = context.getApplicationContext().getFilesDir();
        mRootPath = rootPath;
        mTypeArgumentClass = typeArgumentClass;
    }

    @NonNull
    public synchronized List<T> load() {
        // listFiles returns null if the folder cannot be listed; the loop is then skipped and an
        // empty list is returned.
        File[] storedFileList = objectFolder().listFiles();
        mList.clear();
        if (null != storedFileList) {
            for (File file : storedFileList) {
                InputStreamReader reader = null;
                try {
                    Gson gson = new Gson();
                    reader = new InputStreamReader(new FileInputStream(file), FILE_ENCODING);
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    T o;
                    StringBuilder sb = new StringBuilder();
                    String s;
                    // readLine drops line breaks, so a multi-line file is joined into one string
                    // before decryption.
                    while ((s = bufferedReader.readLine()) != null) {
                        sb.append(s);
                    }
                    s = sb.toString();
                    SecureUtil secureUtil = SecureUtil.getInstance();
                    s = secureUtil.decrypt(s);
                    o = gson.fromJson(s, mTypeArgumentClass);
                    // A null result from Gson means the content held no object, so the file is
                    // deleted and later loads skip it.
                    if (o != null) {
                        mList.add(o);
                    } else {
                        //Issue upon deserialization lets pro-actively delete
                        if (!file.delete()) {
                            Timber.w("Failed to delete.");
                        }
                    }
                } catch (Throwable e) {
                    // Any failure while reading, decrypting or parsing deletes that file and moves
                    // on, so one corrupt entry does not stop the rest of the folder from loading.
                    Timber.e(e, "error in reading file %s", file.getName());
                    try {
                        if (file.exists() && !file.delete()) {
                            Timber.w("Failed to delete.");
                        }
                    } catch (Exception e1) {
                        Timber.w(e1, "error in closing file %s", file.getName());
                    }
                } finally {
                    IOUtils.closeQuietly(reader);
                }
            }
        }
        return mList;
    }

    public synchronized void save(@Nullable T objectToPersist) throws IOException {
        if (null == objectToPersist) {
            Timber.e(new IllegalArgumentException("Trying to save a null object"), "Trying to save a null object");
            return;
        }
        // Matching uses the type's equals, so an object equal to a stored one replaces it in place
        // instead of being added twice.
        int location = mList.indexOf(objectToPersist);
        if (location >= 0) {
            Timber.d("Object found lets update %s", objectToPersist.getPersistableId());
            mList.set(location, objectToPersist);
        } else {
            Timber.d("Object not found lets save %s", objectToPersist.getPersistableId());
            mList.add(objectToPersist);
        }
        FileOutputStream outputStreamWriter = null;
        try {
            // Any previous file for this id is deleted first and its path returned, so the write
            // below starts from an empty file.
            File file = resetFileForObject(objectToPersist);
            Gson gson = new Gson();
            // createNewFile returns false when the file already exists; this is only logged, and
            // FileOutputStream creates or truncates the file either way.
            boolean fileCreate = file.createNewFile();
            if (!fileCreate) {
                Timber.w("Problem to create file.");
            }
            outputStreamWriter = new FileOutputStream(file);
            SecureUtil secureUtil = SecureUtil.getInstance();
            String gsonString = gson.toJson(objectToPersist);
            gsonString = secureUtil.encrypt(gsonString);
            // The list was updated before this write, so if it throws an IOException the object
            // stays in memory while its file may be missing or incomplete.
            outputStreamWriter.write(gsonString.getBytes(FILE_ENCODING));
            outputStreamWriter.flush();
        } finally {
            IOUtils.closeQuietly(outputStreamWriter);
        }
    }

    @Nullable
    public synchronized T remove(@Nullable T object) {
        mList.remove(object);
        resetFileForObject(object);
        return object;
    }

    @NonNull
    public synchronized List<T> remove(List<T> objects) {
        mList.removeAll(objects);
        for (T object : objects) {
            resetFileForObject(object);
        }
        return objects;
    }

    public synchronized void reset() {
        // Only objects currently in the list have their files deleted; files in the folder that
        // were never loaded remain on disk.
        List<T> listClone = new ArrayList<>(mList);
        for (T object : listClone) {
            if (null != object) {
                resetFileForObject(object);
            }
        }
        mList.clear();
    }

    @NonNull
    private File resetFileForObject(@Nullable T objectToReset) {
        File objectFolder = objectFolder();
        // The persistable id is used directly as the file name, so objects sharing an id share one
        // file.
        File objectFile = new File(objectFolder, objectToReset.getPersistableId());
        if (objectFile.exists()) {
            boolean fileDeleted = objectFile.delete();
            if (!fileDeleted) {
                Timber.w("Failed to delete.");
            }
        }
        return objectFile;
    }

    @NonNull
    private File objectFolder() {
        // Checked on each call, so a folder deleted from outside is recreated before the next read
        // or write.
        File objectFolder = new File(mRootFilesDir, mRootPath);
        if (!objectFolder.exists()) {
            boolean dirCreated = objectFolder.mkdirs();
            if (!dirCreated) {
                Timber.w("Problem creating dirs.");
            }
        }
        return objectFolder;
    }
}
