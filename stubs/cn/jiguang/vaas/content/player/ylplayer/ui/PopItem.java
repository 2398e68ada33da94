// Stand-in for the JG content SDK's core (not served): an entry of the player's side menu.
package cn.jiguang.vaas.content.player.ylplayer.ui;

public interface PopItem {
    String getTitle();

    boolean isSelected();

    void setSelected(boolean selected);
}
