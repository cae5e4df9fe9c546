/*
 * Draws a copy of the nearest sticky row at or above the first visible item, pinned at the top of
 * a vertical LinearLayoutManager list. onDraw first caches the adapter and layout manager, then
 * createStickyHeader finds the sticky position and, when it changes, builds and binds a separate
 * view holder, measures it against the RecyclerView and lays it out at the origin. onDraw then
 * hides the real row for that position and computes an offset that pushes the header up when the
 * next sticky row reaches it. onDrawOver draws the detached view shifted by that offset, and
 * hidden rows are made visible again as the sticky position moves.
 */
package de.eldemex.wohinduwillst.utils.recyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This ItemDecoration allows to show on top of the RecyclerView a view with content that stays pinned.
 * In combination with the {@link StickyHeaderAdapter} interface it's very easy to implement sticky headers.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

  private RecyclerView.Adapter mAdapter = null;

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Position the current mStickyHeaderView was bound for; the view is rebuilt only when this
     * differs from the newly computed position.
     */
    private int mHeaderPosition = -1;
    private View mStickyHeaderView = null;

  /**
   * Latest computed sticky position, or -1 when no sticky row precedes the first visible item.
   */
  private int mStickyHeaderPosition;
  /**
   * Vertical offset of the header: 0 when fully pinned, negative while a following sticky row
   * pushes it up.
   */
  private int mStickyHeaderTop;
  private Rect mClipBounds;
  /**
   * The list's own row for the sticky position, made invisible so it does not show alongside the
   * pinned copy.
   */
  private View mHiddenStickyView = null;

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        retrieveAdapter(parent);
        if (mAdapter == null) {
            return;
        }
        createStickyHeader(parent);

        // Shows the previously hidden row again once it no longer holds the sticky position.
        if (mHiddenStickyView != null) {
            // That row is restored once the holder at the sticky position is gone or is a
            // different view, for example after scrolling or recycling.
            final RecyclerView.ViewHolder current = parent.findViewHolderForAdapterPosition(mStickyHeaderPosition);
            if (current == null || current.itemView != mHiddenStickyView) {
                mHiddenStickyView.setVisibility(View.VISIBLE);
                mHiddenStickyView = null;
            }
        }

        if (mStickyHeaderView != null) {
            // The header is laid out at (0, 0), so this equals its height; the row found at the
            // horizontal center just below that line decides whether the header gets pushed.
            final int ribbonTop = mStickyHeaderView.getTop() + mStickyHeaderView.getHeight();
            View viewUnder = parent.findChildViewUnder(c.getWidth() / 2, ribbonTop);

            if (viewUnder != null && isStickyViewAtPosition(parent.getChildPosition(viewUnder))) {
                // Example: a header height of 40 and a next sticky row top of 25 give 25 - 40 =
                // -15, so the header slides up 15 pixels; min keeps it from moving below 0.
                mStickyHeaderTop = Math.min(viewUnder.getTop() - mStickyHeaderView.getHeight(), 0);
            } else {
                mStickyHeaderTop = 0;
            // The real row is hidden only while the header is fully pinned.
            final RecyclerView.ViewHolder titleHolder = parent.findViewHolderForAdapterPosition(mStickyHeaderPosition);
            if (titleHolder != null) {
              titleHolder.itemView.setVisibility(View.INVISIBLE);
              mHiddenStickyView = titleHolder.itemView;
            }
            }

      mClipBounds = c.getClipBounds();
      mClipBounds.top = mStickyHeaderTop + mStickyHeaderView.getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

    if (mStickyHeaderView != null) {
      canvas.save();
      // Clips from the canvas top, so a header shifted up by a negative offset is cut off at the
      // list's top edge.
      mClipBounds.top = 0;
      canvas.clipRect(mClipBounds);
      canvas.translate(0, mStickyHeaderTop);
            mStickyHeaderView.draw(canvas);
      canvas.restore();
        }
    }

    private void createStickyHeader(final RecyclerView parent) {
        int firstVisiblePosition = mLinearLayoutManager.findFirstVisibleItemPosition();
    final int bestPos = findStickyHeaderPosition(firstVisiblePosition);
    // Before the header moves to a new sticky position, the old position's row is made visible
    // again.
    if (bestPos != mStickyHeaderPosition) {
      final RecyclerView.ViewHolder oldStickyHolder = parent.findViewHolderForAdapterPosition(mStickyHeaderPosition);
      if (oldStickyHolder != null) {
        oldStickyHolder.itemView.setVisibility(View.VISIBLE);
    }
      }

    mStickyHeaderPosition = bestPos;

    if (bestPos < 0) {
      mStickyHeaderView = null;
      return;
    }

    // A fresh holder is created and bound outside the RecyclerView's pool and is never attached,
    // so it has to be measured and laid out here by hand.
    if (mHeaderPosition != bestPos || mStickyHeaderView == null) {

      mHeaderPosition = bestPos;

      final int stickyType = mAdapter.getItemViewType(bestPos);

      final RecyclerView.ViewHolder holder = mAdapter.createViewHolder(parent, stickyType);
      mAdapter.bindViewHolder(holder, bestPos);

      android.view.ViewGroup.LayoutParams lp = null;

      mStickyHeaderView = holder.itemView;
            lp = mStickyHeaderView.getLayoutParams();

            if (lp == null) {
        lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mStickyHeaderView.setLayoutParams(lp);
      }
            // Turns lp.height into a mode and size; MATCH_PARENT and WRAP_CONTENT are
            // negative values, not specs.
            int heightMode = lp.height == ViewGroup.LayoutParams.WRAP_CONTENT
                    ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY;
            // Negative values (MATCH_PARENT or WRAP_CONTENT) start unbounded and are clamped
            // below. For example, a parent height of 800 with 16 top and 16 bottom padding caps
            // the size at 768: exactly for MATCH_PARENT, and as a maximum for WRAP_CONTENT.
            int heightSize = lp.height >= 0 ? lp.height : Integer.MAX_VALUE;

            if (heightMode == View.MeasureSpec.UNSPECIFIED) {
                heightMode = View.MeasureSpec.EXACTLY;
            }

            final int rvPadding = parent.getPaddingTop() + parent.getPaddingBottom();
            final int rvMaxHeight = parent.getHeight() - rvPadding;
            if (heightSize > rvMaxHeight) {
                heightSize = rvMaxHeight;
            }

            final int maxWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            final int widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY);
            final int heightSpec = View.MeasureSpec.makeMeasureSpec(heightSize, heightMode);

      mStickyHeaderView.measure(widthSpec, heightSpec);

            mStickyHeaderView.layout(0, 0, mStickyHeaderView.getMeasuredWidth(), mStickyHeaderView.getMeasuredHeight());
        }
    }

    private int findStickyHeaderPosition(int pos) {
        // findFirstVisibleItemPosition gives -1 for an empty list; that skips the loop and returns
        // -1.
        if (pos > mAdapter.getItemCount()) {
            return -1;
        }

        // Walks backwards: with sticky rows at 0 and 5 and first visible item 7, it checks 7 and
        // 6, then returns 5.
        while (pos >= 0) {
            if (isStickyViewAtPosition(pos)) {
        return pos;
      } else {
        --pos;
        continue;
            }
        }
        return -1;
    }

    private boolean isStickyViewAtPosition(final int pos) {
        final int type = mAdapter.getItemViewType(pos);
        // The cast relies on retrieveAdapter having rejected adapters that do not implement
        // StickyHeaderAdapter.
        return ((StickyHeaderAdapter) mAdapter).isStickyView(pos, type);
    }


    @SuppressWarnings("unchecked")
    private void retrieveAdapter(final RecyclerView parent) {
        // The adapter and layout manager are cached on first success and never read again, so
        // replacing them later is not seen. The layout manager is checked only once an adapter
        // exists, and onDraw returns before createStickyHeader uses it unless that happened.
        if (mAdapter == null) {
            mAdapter = parent.getAdapter();
      if (mAdapter == null) {
        return;
      }
            if (!(mAdapter instanceof StickyHeaderAdapter)) {
                throw new IllegalStateException(
          "Your RecyclerView.Adapter has to implement the StickyHeaderDecoration.StickyHeaderAdapter interface.");
      }
        }

        if (mLinearLayoutManager == null) {
            final RecyclerView.LayoutManager lm = parent.getLayoutManager();
            if (!(lm instanceof LinearLayoutManager)) {
        throw new IllegalStateException(
          "You have to use a LinearLayoutManager typed LayoutManager to use sticky headers.");
      }

            mLinearLayoutManager = (LinearLayoutManager) lm;
      if (mLinearLayoutManager.getOrientation() != RecyclerView.VERTICAL) {
        throw new IllegalStateException("Only vertical layouts are supported");
      }
        }
    }

    /**
   * By implementing this interface the {@link StickyHeaderDecoration} can find sticky items in the RecyclerView.Adapter.
     */
  public interface StickyHeaderAdapter {

    /**
     * This method should return true if the view with the given index should be sticky.
     *
     * @param index index of the view
     * @param viewType itemtype of the view
     * @return true if the view should be sticky
     */
        boolean isStickyView(final int index, final int viewType);
    }
}
