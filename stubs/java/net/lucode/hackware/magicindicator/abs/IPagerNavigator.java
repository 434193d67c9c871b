// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), not the library.
package net.lucode.hackware.magicindicator.abs;

/**
 * What a MagicIndicator shows; it follows the pager's events.
 */
public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
