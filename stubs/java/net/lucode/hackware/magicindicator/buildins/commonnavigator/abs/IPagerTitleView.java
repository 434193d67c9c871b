// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), not the library.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * The selected title is being scrolled away from; leavePercent goes 0..1.
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * This title is being scrolled to; enterPercent goes 0..1.
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
