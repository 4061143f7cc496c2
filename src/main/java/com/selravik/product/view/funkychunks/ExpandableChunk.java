/*
 * Base for product-page sections that build their own header and fold-out from a shared layout and
 * add it to a given parent, hidden until shown. The header click flips mExpanded and keeps the
 * arrow's turn, the selected state and the fold-out's visibility in step with it. Subclasses
 * supply the title, a state key and init, which fills rows through showInfoView.
 */
package com.selravik.product.view.funkychunks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.product.R;

/**
 * One fold-out section of the product page: a header row with a title and an arrow that turns
 * when the section opens, above a list of rows that shows only while it is open.
 */
abstract class ExpandableChunk {
	protected final Context mContext;
	protected final Handler mHandler = new Handler(Looper.getMainLooper());
	protected final View mContentLayout;
	protected final View mFlipperView;
	protected final ImageView mExpandedSignifier;
	protected final LinearLayout mFoldOutView;
	protected boolean mExpanded;

	ExpandableChunk(Context context, boolean expanded, View contentLayout, LinearLayout spareParts) {
		mContext = context;
		mExpanded = expanded;
		mContentLayout = contentLayout;
		// Inflated without attaching so it can be configured before the addView at the end;
		// spareParts is the parent it joins. getTitleRes runs inside this constructor, before a
		// subclass's own fields are set, so it must not depend on them.
		mFlipperView = LayoutInflater.from(context).inflate(R.layout.expandable_chunk, spareParts, false);
		((TextView) mFlipperView.findViewById(R.id.chunk_title)).setText(getTitleRes());
		mExpandedSignifier = mFlipperView.findViewById(R.id.chunk_expanded_signifier);
		mFoldOutView = mFlipperView.findViewById(R.id.chunk_fold_out);
		mFoldOutView.setVisibility(mExpanded ? View.VISIBLE : View.GONE);
		mFlipperView.findViewById(R.id.chunk_header).setOnClickListener(view -> {
			mExpanded = !mExpanded;
			// The arrow turns to 180 degrees when the section opens and back to 0 when it closes,
			// over 500 ms.
			rotate(mExpanded, 500, mExpandedSignifier);
			mFlipperView.setSelected(mExpanded);
			mFoldOutView.setVisibility(mExpanded ? View.VISIBLE : View.GONE);
		});
		// The section starts hidden whatever mExpanded says; only the fold-out follows mExpanded.
		mFlipperView.setVisibility(View.GONE);
		spareParts.addView(mFlipperView);
	}

	protected abstract int getTitleRes();

	protected abstract String getStateKey();

	public abstract String init(RetailItemCommunication retailItemComm, boolean shouldShowQuickView);

	protected void rotate(boolean expanded, int duration, View view) {
		// The rotation is absolute, so repeated toggles alternate between the two angles instead
		// of adding up.
		view.animate().rotation(expanded ? 180f : 0f).setDuration(duration).start();
	}

	/**
	 * Adds a row with a bold title and, when given, a text below it.
	 */
	protected void showInfoView(String title, String text) {
		View row = LayoutInflater.from(mContext).inflate(R.layout.expandable_chunk_info, mFoldOutView, false);
		((TextView) row.findViewById(R.id.chunk_info_title)).setText(title);
		TextView textView = row.findViewById(R.id.chunk_info_text);
		textView.setText(text);
		// TextUtils.isEmpty treats null and "" alike, so a row without text shows only its title.
		textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
		mFoldOutView.addView(row);
	}
}
