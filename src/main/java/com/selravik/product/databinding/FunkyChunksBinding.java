/*
 * Plain view binding for the funky_chunks layout, whose root view is a FunkyChunkLayout. It holds
 * no child view references. The inflate overloads inflate the layout and pass the result to bind,
 * which checks for null and casts the root.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selravik.product.R;
import com.selravik.product.view.funkychunks.FunkyChunkLayout;

public final class FunkyChunksBinding implements ViewBinding {
  @NonNull
  private final FunkyChunkLayout rootView;

  private FunkyChunksBinding(@NonNull FunkyChunkLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FunkyChunkLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunkyChunksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunkyChunksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters, and adds
    // the view afterwards if asked.
    View root = inflater.inflate(R.layout.funky_chunks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunkyChunksBinding bind(@NonNull View rootView) {
    // Null is rejected here even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FunkyChunkLayout throws ClassCastException.
    return new FunkyChunksBinding((FunkyChunkLayout) rootView);
  }
}
