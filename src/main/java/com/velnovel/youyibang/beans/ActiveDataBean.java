/*
 * Carries rank display data: whether to show it, no-rank and newly-ranked flags, a ready-made
 * display string, a numeric rank type and an offset kept as text.
 */
package com.velnovel.youyibang.beans;

public class ActiveDataBean {
    /**
     * The fields keep snake-case names while the accessors use camel case, so anything that maps
     * by field name sees show_data and not showData.
     */
    private boolean show_data;
    private boolean is_no_rank;
    private boolean is_new_in_rank;
    private String rank_show_str;
    private int rank_type;
    private String rank_offset;

    public void setShowData(boolean show_data) {
        this.show_data = show_data;
    }

    public boolean getShowData() {
        return show_data;
    }

    public void setIsNoRank(boolean is_no_rank) {
        this.is_no_rank = is_no_rank;
    }

    public boolean getIsNoRank() {
        return is_no_rank;
    }

    public void setIsNewInRank(boolean is_new_in_rank) {
        this.is_new_in_rank = is_new_in_rank;
    }

    public boolean getIsNewInRank() {
        return is_new_in_rank;
    }

    public void setRankShowStr(String rank_show_str) {
        this.rank_show_str = rank_show_str;
    }

    public String getRankShowStr() {
        return rank_show_str;
    }

    public void setRankType(int rank_type) {
        this.rank_type = rank_type;
    }

    public int getRankType() {
        return rank_type;
    }

    public void setRankOffset(String rank_offset) {
        this.rank_offset = rank_offset;
    }

    public String getRankOffset() {
        return rank_offset;
    }
}
