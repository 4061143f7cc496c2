/*
 * Vertical container holding one WhatToIncludeChunk, which is created on the first updateView and
 * reused afterwards. Each update points the chunk at the current scroll view and re-runs its init.
 * openIncludeView does nothing until the first update has created the chunk.
 */
package com.selravik.product.view.funkychunks;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.selravik.kompis.base.products.model.RetailItemCommunication;

/**
 * The fold-out sections under the product page's details; here the "what is included" section
 * with the product's child items and sold-separately notes.
 */
public class FunkyChunkLayout extends LinearLayout {
	private WhatToIncludeChunk mWhatToIncludeChunk;

	public FunkyChunkLayout(Context context) {
		this(context, null);
	}

	public FunkyChunkLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void updateView(TextView warning, RetailItemCommunication retailItemCommunication, boolean fromShoppingList,
			NestedScrollView contentLayout, boolean isTitleDisclaimer) {
		if (mWhatToIncludeChunk == null) {
			// Passing this as the parent makes the chunk add its header view into this layout.
			mWhatToIncludeChunk = new WhatToIncludeChunk(getContext(), contentLayout, this);
		}
		mWhatToIncludeChunk.setContentLayout(contentLayout);
		// Quick view is requested only when the page was not opened from the shopping list.
		mWhatToIncludeChunk.init(retailItemCommunication, !fromShoppingList);
	}

	public void openIncludeView(boolean isScrollRequired, boolean trackAnalytics) {
		if (mWhatToIncludeChunk != null) {
			mWhatToIncludeChunk.toggleView(isScrollRequired, trackAnalytics);
		}
	}

	/**
	 * The option mode of an option section, for tracking a change of option; this layout has
	 * none, so it is null.
	 */
	public String getOptionMode() {
		return null;
	}
}
