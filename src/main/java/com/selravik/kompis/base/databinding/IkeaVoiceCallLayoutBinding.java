/*
 * Binds the voice call layout, a ConstraintLayout with title and subtitle texts, connect and
 * disconnect image buttons and a nested voice layout, to typed fields. inflate builds the tree and
 * hands the root to bind. bind finds the children under the root in order and throws with the
 * first missing ID. The root is exposed twice: through getRoot and through the ikeaCallLayout
 * field.
 */
package com.selravik.kompis.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.kompis.base.R;

public final class IkeaVoiceCallLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callSubtitleText;

  @NonNull
  public final TextView callTitleText;

  @NonNull
  public final ImageButton connectAgent;

  @NonNull
  public final ImageButton disconnectAgent;

  /**
   * The same object as rootView. bind takes it from the root by cast, because a lookup by ID only
   * searches below the root.
   */
  @NonNull
  public final ConstraintLayout ikeaCallLayout;

  @NonNull
  public final ConstraintLayout voiceLayout;

  private IkeaVoiceCallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callSubtitleText, @NonNull TextView callTitleText,
      @NonNull ImageButton connectAgent, @NonNull ImageButton disconnectAgent,
      @NonNull ConstraintLayout ikeaCallLayout, @NonNull ConstraintLayout voiceLayout) {
    this.rootView = rootView;
    this.callSubtitleText = callSubtitleText;
    this.callTitleText = callTitleText;
    this.connectAgent = connectAgent;
    this.disconnectAgent = disconnectAgent;
    this.ikeaCallLayout = ikeaCallLayout;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IkeaVoiceCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IkeaVoiceCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, the root is added to parent explicitly, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.ikea_voice_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IkeaVoiceCallLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.call_subtitle_text;
      TextView callSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (callSubtitleText == null) {
        break missingId;
      }

      id = R.id.call_title_text;
      TextView callTitleText = ViewBindings.findChildViewById(rootView, id);
      if (callTitleText == null) {
        break missingId;
      }

      id = R.id.connect_agent;
      ImageButton connectAgent = ViewBindings.findChildViewById(rootView, id);
      if (connectAgent == null) {
        break missingId;
      }

      id = R.id.disconnect_agent;
      ImageButton disconnectAgent = ViewBindings.findChildViewById(rootView, id);
      if (disconnectAgent == null) {
        break missingId;
      }

      // No lookup and no null check. The field is the root itself, cast to ConstraintLayout, and
      // any other root type throws ClassCastException.
      ConstraintLayout ikeaCallLayout = (ConstraintLayout) rootView;

      // Looked up after the root cast, so a missing voice_layout is reported only when the four
      // earlier views exist. The message then names voice_layout.
      id = R.id.voice_layout;
      ConstraintLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      return new IkeaVoiceCallLayoutBinding((ConstraintLayout) rootView, callSubtitleText,
          callTitleText, connectAgent, disconnectAgent, ikeaCallLayout, voiceLayout);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
