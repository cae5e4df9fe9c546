/*
 * Custom FrameLayout that inflates a button made of a main bubble and a second, expanded bubble,
 * and renders a BubbleVo into them. setBubbleVo must come first, because the expanded-state update
 * reads its ids. The click listener must be set before either bubble can be tapped, since onClick
 * forwards to it directly. Selection toggles the main icon and label, expansion shows or hides the
 * expanded bubble, and the back state swaps the expanded icon and label for an alternative pair.
 */
package de.eldemex.wohinduwillst.global.views.bubbles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.eldemex.wohinduwillst.R;

public class BubbleView extends FrameLayout implements View.OnClickListener {

    private View mBubble;
    private ImageView mImageView;
    private TextView mTextView;
    private View mBubbleExpanded;
    private RelativeLayout mBubbleExpandedHolder;
    private ImageView mImageViewExpanded;
    private TextView mTextViewExpanded;
    private OnBubbleClickListener onBubbleClickListener;

    private BubbleVo bubbleVo;
    private boolean isExpanded = false;
    private boolean isSelected = false;
    /**
     * When true, the expanded bubble shows the back icon and label, provided the BubbleVo defines
     * both.
     */
    private boolean isBackstate = false;

    public BubbleView(Context context) {
        super(context);
        init();
    }

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setBubbleVo(BubbleVo bubbleVo) {
        this.bubbleVo = bubbleVo;

        // iconResId is always loaded, so it must be a real drawable id; getDrawable throws
        // Resources.NotFoundException for an unknown id.
        mImageView.setImageDrawable(getResources().getDrawable(bubbleVo.iconResId));
        // A zero label id leaves the current text as it is, so reusing the view with another
        // BubbleVo can keep the previous label. Labels are upper-cased with the default locale.
        if (bubbleVo.labelResId != 0) {
            mTextView.setText(getResources().getString(bubbleVo.labelResId).toUpperCase());
        }

        if (bubbleVo.iconExpandedResId != 0) {
            mImageViewExpanded.setImageDrawable(getResources().getDrawable(bubbleVo.iconExpandedResId));
        }
        if (bubbleVo.labelExpandedResId != 0) {
            mTextViewExpanded.setText(getResources().getString(bubbleVo.labelExpandedResId).toUpperCase());
        }
    }

    /**
     * Changes only the visibility of the main icon and label; View's own selected state is not
     * touched.
     */
    public void setIsSelected(boolean value) {
        isSelected = value;
        updateVisibility();
    }

    public void setIsExpanded(boolean value) {
        isExpanded = value;
        // Showing fades the holder in over 250 ms from transparent to opaque. Hiding is immediate
        // and uses GONE, so the collapsed holder takes no layout space.
        if (value) {
            mBubbleExpandedHolder.setVisibility(View.VISIBLE);
            AnimationSet set = new AnimationSet(false);
            AlphaAnimation animation = new AlphaAnimation(0, 1);
            animation.setDuration(250);
            set.addAnimation(animation);
            mBubbleExpandedHolder.startAnimation(set);
        } else {
            mBubbleExpandedHolder.setVisibility(GONE);
        }
    }

    /**
     * isBack selects the back pair, and the change applies at once through
     * updateExpandedButtonState, which needs bubbleVo to be set.
     */
    public void setExpandedBubbleState(boolean isBack) {
        this.isBackstate = isBack;
        updateExpandedButtonState();
    }

    @Override
    public void onClick(View v) {
        // Identity comparison against the two inflated views decides which listener method runs.
        if (v == mBubble) {
            onBubbleClickListener.onBubbleClick(this);
        } else if (v == mBubbleExpanded) {
            onBubbleClickListener.onBubbleExpandedClick(this);

        }
    }

    private void init() {
        // Inflating with this view as root attaches the layout's children directly under this
        // FrameLayout, so the findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_bubble, this);

        mBubble = findViewById(R.id.bubble);
        mBubble.setOnClickListener(this);
        mImageView = (ImageView) findViewById(R.id.imageView);
        mTextView = (TextView) findViewById(R.id.textView);
        // The label starts GONE. After the first setIsSelected it is VISIBLE or INVISIBLE, and
        // INVISIBLE still reserves its space.
        mTextView.setVisibility(GONE);

        mBubbleExpanded = findViewById(R.id.bubbleExpanded);
        mBubbleExpanded.setOnClickListener(this);
        mBubbleExpandedHolder = (RelativeLayout) findViewById(R.id.bubbleExpandedHolder);
        mImageViewExpanded = (ImageView) findViewById(R.id.imageViewExpanded);
        mTextViewExpanded = (TextView) findViewById(R.id.textViewExpanded);
    }

    private void updateVisibility() {
        if (isSelected) {
            mImageView.setVisibility(VISIBLE);
            mTextView.setVisibility(VISIBLE);
        } else {
            mImageView.setVisibility(INVISIBLE);
            mTextView.setVisibility(INVISIBLE);
        }
    }

    private void updateExpandedButtonState() {
        // The back pair wins only when both of its ids are non-zero. Otherwise the regular
        // expanded pair is used if both of its ids are set, and if not, nothing changes. For
        // example, isBackstate true with a back icon but no back label shows the regular expanded
        // icon and label.
        if (isBackstate && bubbleVo.iconExpandedBackResId != 0 && bubbleVo.labelExpandedBackResId != 0) {
            mImageViewExpanded.setImageDrawable(getResources().getDrawable(bubbleVo.iconExpandedBackResId));
            mTextViewExpanded.setText(getResources().getString(bubbleVo.labelExpandedBackResId).toUpperCase());
        } else if (bubbleVo.iconExpandedResId != 0 && bubbleVo.labelExpandedResId != 0){
            mImageViewExpanded.setImageDrawable(getResources().getDrawable(bubbleVo.iconExpandedResId));
            mTextViewExpanded.setText(getResources().getString(bubbleVo.labelExpandedResId).toUpperCase());
        }
    }

    public BubbleVo getBubbleVo() {
        return bubbleVo;
    }

    /**
     * Reports the back-state flag, not whether the bubble is expanded.
     */
    public boolean getExpandedBubbleState() {
        return isBackstate;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Returns this view's own flag, not the state set through View.setSelected.
     */
    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public void setOnBubbleClickListener(OnBubbleClickListener onBubbleClickListener) {
        this.onBubbleClickListener = onBubbleClickListener;
    }

    public interface OnBubbleClickListener {
        void onBubbleClick(BubbleView bubbleView);

        void onBubbleExpandedClick(BubbleView bubbleView);
    }
}
