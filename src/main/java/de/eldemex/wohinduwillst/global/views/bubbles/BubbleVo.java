/*
 * Resource ids for a BubbleView's main icon and label, its expanded icon and label, and the
 * back-state alternatives, where 0 means unset.
 */
package de.eldemex.wohinduwillst.global.views.bubbles;

public class BubbleVo {
    /**
     * Only the icon is fixed at construction. The other ids are public and mutable, and
     * constructors that omit them leave them at 0.
     */
    public final int iconResId;
    public int labelResId;
    public int iconExpandedResId;
    public int labelExpandedResId;
    public int iconExpandedBackResId;
    public int labelExpandedBackResId;


    public BubbleVo(int iconResId) {
        this.iconResId = iconResId;
    }
    public BubbleVo(int iconResId, int labelResId) {
        this.iconResId = iconResId;
        this.labelResId = labelResId;
    }
    public BubbleVo(int iconResId, int labelResId, int iconExpandedResId, int labelExpandedResId) {
        this.iconResId = iconResId;
        this.labelResId = labelResId;
        this.iconExpandedResId = iconExpandedResId;
        this.labelExpandedResId = labelExpandedResId;
    }
    public BubbleVo(int iconResId, int labelResId, int iconExpandedResId, int labelExpandedResId, int iconExpandedBackResId, int labelExpandedBackResId) {
        this.iconResId = iconResId;
        this.labelResId = labelResId;
        this.iconExpandedResId = iconExpandedResId;
        this.labelExpandedResId = labelExpandedResId;
        this.iconExpandedBackResId = iconExpandedBackResId;
        this.labelExpandedBackResId = labelExpandedBackResId;
    }

    /**
     * Either expanded id alone is enough; an icon id with a label id of 0 returns true.
     */
    public boolean hasExpandedBubble() {
        return iconExpandedResId != 0 || labelExpandedResId != 0;
    }

}
