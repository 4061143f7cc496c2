/*
 * Binds the inbox_app_adapter layout: its views are exposed as final fields, and five bindable
 * values drive them (message content, date text, deep-link handler, read state and message id).
 * The setters are abstract; the concrete binding writes these protected fields and schedules a
 * rebind. Each getter returns the last value written and is null until the matching setter has
 * run. Instances come only from the static inflate and bind methods, and each of them passes this
 * layout id to the library.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.clevertap.android.sdk.inbox.CTInboxMessageContent;
import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.inboxapp.adapter.InboxAppAdapter;

public abstract class InboxAppAdapterBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatImageView image;

  /**
   * The concrete binding reads this both when views refresh and when the row is clicked, so
   * replacing it also changes which action URL a later click opens.
   */
  @Bindable
  protected CTInboxMessageContent mData;

  @Bindable
  protected String mDateText;

  /**
   * Used only on click, to open a URL and report a read; it never changes a view.
   */
  @Bindable
  protected InboxAppAdapter.DeepLinking mDeepLinking;

  /**
   * Boxed, so it may be null; the concrete binding unboxes null as false and colours the row as
   * unread.
   */
  @Bindable
  protected Boolean mIsRead;

  /**
   * Not shown in any view; it is handed to the deep-link handler when the row is clicked.
   */
  @Bindable
  protected String mMessageId;

  /**
   * The views come from a subclass that has already located them in the inflated layout.
   * _localFieldCount is the number of observable fields the binding tracks, and the concrete
   * binding passes zero.
   */
  protected InboxAppAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView date, ImageButton delete, AppCompatTextView description,
      AppCompatTextView heading, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.date = date;
    this.delete = delete;
    this.description = description;
    this.heading = heading;
    this.image = image;
  }

  public abstract void setData(@Nullable CTInboxMessageContent data);

  @Nullable
  public CTInboxMessageContent getData() {
    return mData;
  }

  public abstract void setDateText(@Nullable String dateText);

  @Nullable
  public String getDateText() {
    return mDateText;
  }

  public abstract void setDeepLinking(@Nullable InboxAppAdapter.DeepLinking deepLinking);

  @Nullable
  public InboxAppAdapter.DeepLinking getDeepLinking() {
    return mDeepLinking;
  }

  public abstract void setIsRead(@Nullable Boolean isRead);

  @Nullable
  public Boolean getIsRead() {
    return mIsRead;
  }

  public abstract void setMessageId(@Nullable String messageId);

  @Nullable
  public String getMessageId() {
    return mMessageId;
  }

  @NonNull
  public static InboxAppAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is whatever
    // DataBindingUtil.setDefaultComponent last stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxAppAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<InboxAppAdapterBinding>inflateInternal(inflater, R.layout.inbox_app_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static InboxAppAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxAppAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller gets an unattached root view and must add it to a
    // hierarchy itself.
    return ViewDataBinding.<InboxAppAdapterBinding>inflateInternal(inflater, R.layout.inbox_app_adapter, null, false, component);
  }

  public static InboxAppAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxAppAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inbox_app_adapter layout, because the result is cast to this
    // type.
    return (InboxAppAdapterBinding)bind(component, view, R.layout.inbox_app_adapter);
  }
}
