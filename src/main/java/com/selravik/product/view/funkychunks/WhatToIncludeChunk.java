/*
 * Builds and drives an expandable product section that lists an item's child items and any
 * sold-separately notes. init clears the fold-out container, inflates one SLSPRLayout row per
 * child item under an info header, then adds a sold-separately info block built from good-to-know
 * entries. Either part can make the flipper view visible. toggleView later expands the section if
 * it is collapsed and, half a second on, smooth-scrolls the NestedScrollView passed through
 * setContentLayout toward the flipper or the signifier view.
 */
package com.selravik.product.view.funkychunks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.products.RetailItemCommunicationUtil;
import com.selravik.kompis.base.products.model.RetailItemCommChild;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.products.model.RetailItemGoodToKnow;
import com.selravik.kompis.base.products.model.RetailItemGoodToKnowList;
import com.selravik.kompis.shoppinglist.ui.SLSPRLayout;
import com.selravik.product.R;

import java.util.List;

class WhatToIncludeChunk extends ExpandableChunk {
	/**
	 * Returned by getStateKey as this chunk's key for saved state.
	 */
	private static final String CHUNK_WHAT_INCLUDE = "CHUNK_WHAT_INCLUDE";
	/**
	 * Compared ignoring case against each good-to-know entry's English type name, so "SOLD
	 * SEPARATELY" also matches.
	 */
	private static final String SOLD_SEPARATELY = "Sold separately";

	/**
	 * Must be set through setContentLayout before a toggleView scroll runs, since the delayed task
	 * dereferences it.
	 */
	private NestedScrollView mContentLayout;

	WhatToIncludeChunk(Context context, View contentLayout, LinearLayout spareParts) {
		super(context, false, contentLayout, spareParts);
	}

	@Override
	protected int getTitleRes() {
		return R.string.included;
	}

	/**
	 * Only ever expands: when the section is already expanded, it skips the flip and only scrolls.
	 * It does nothing at all while the flipper is not visible. It returns the expanded state after
	 * the call.
	 */
	public boolean toggleView(final boolean isScrollRequired, final boolean trackAnalytics) {
		if (mFlipperView.getVisibility() == View.VISIBLE) {
			if (!mExpanded) {
				mExpanded = !mExpanded;
				rotate(mExpanded, 500, mExpandedSignifier);
				mFlipperView.setSelected(mExpanded);
				mFoldOutView.setVisibility(mExpanded ? View.VISIBLE : View.GONE);

				if (mExpanded && trackAnalytics) {
					UsageTracker.i().funkyChunkExpanded();
				}
			}
			// The 500 ms delay matches the rotation duration above, so the scroll measures
			// positions once the fold-out is laid out. mContext must be an Activity for the cast
			// below.
			mHandler.postDelayed(() -> {
				Rect r = new Rect();
				Window window = ((Activity) mContext).getWindow();
				window.getDecorView().getWindowVisibleDisplayFrame(r);
				// The top of the visible frame is the status bar height; subtracting it keeps the
				// target from ending up under the bar.
				int statusBarHeight = r.top;

				int[] location = new int[2];

				if (isScrollRequired) {
					mExpandedSignifier.getLocationOnScreen(location);
				} else {
					mFlipperView.getLocationOnScreen(location);
				}
				// Example: target at screen y 900 with a status bar of 72 scrolls the view to y
				// 828.
				mContentLayout.smoothScrollTo(0, location[1] - statusBarHeight);
			}, 500L);
		}
		return mExpanded;
	}

	@Override
	public String init(RetailItemCommunication retailItemComm, boolean shouldShowQuickView) {
		// Clearing first keeps a repeated init from stacking rows from the previous item.
		mFoldOutView.removeAllViews();
		// A null child list hides the whole section and skips the sold-separately block as well.
		if (retailItemComm.getRetailItemCommChildList() == null) {
			mFlipperView.setVisibility(View.GONE);
			return null;
		}
		if (RetailItemCommunicationUtil.hasChildItems(retailItemComm)) {
			List<RetailItemCommChild> childItems =
					RetailItemCommunicationUtil.getChildItems(retailItemComm);
			showInfoView(mContext.getString(R.string.what_included), "");
			for (RetailItemCommChild child : childItems) {
				SLSPRLayout spr =
						(SLSPRLayout) LayoutInflater.from(mContext).inflate(
								R.layout.spr_child_item_layout, mFoldOutView, false);
				spr.updateData(retailItemComm, child, shouldShowQuickView);
				mFoldOutView.addView(spr);
			}
			mFlipperView.setVisibility(View.VISIBLE);
			mFoldOutView.requestLayout();
		}
		// This runs whether or not there were child items, so a section can show only
		// sold-separately text.
		setSoldSeparately(retailItemComm);
		return null;
	}

	private void setSoldSeparately(
			RetailItemCommunication retailItemComm) {
		RetailItemGoodToKnowList retailItemGoodToKnowList = retailItemComm.getRetailItemGoodToKnowList();
		if(retailItemGoodToKnowList == null) {
			return;
		}
		List<RetailItemGoodToKnow> goodToKnowList = retailItemGoodToKnowList
				.getRetailItemGoodToKnow();

		if(goodToKnowList.isEmpty()) {
			return;
		}

		// Collects the matching texts, each followed by a newline; entries "A" and "B" give
		// "A\nB\n".
		StringBuffer stringBuffer = new StringBuffer();
		for(RetailItemGoodToKnow goodToKnow : goodToKnowList) {
			if(SOLD_SEPARATELY.equalsIgnoreCase(goodToKnow.getGoodToKnowTypeNameEn())) {
				stringBuffer.append(goodToKnow.getGoodToKnowText()).append('\n');
			}
		}

		// If no entry matched, the buffer stays empty and no sold-separately block is added.
		if (!TextUtils.isEmpty(stringBuffer)) {
			showInfoView(mContext.getString(R.string.sold_seperately), stringBuffer.toString());
			mFlipperView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected String getStateKey() {
		return CHUNK_WHAT_INCLUDE;
	}

	public void setContentLayout(NestedScrollView contentLayout) {
		mContentLayout = contentLayout;
	}
}
