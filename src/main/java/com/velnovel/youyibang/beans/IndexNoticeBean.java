/*
 * Holds one notice entry: whether to show it, its text and button text, and where a tap should
 * lead, given by a jump type, a URL and two argument ids. Fields use snake_case while accessors
 * use camelCase, so field-based mappers bind keys like "notice_txt" and accessor-based ones bind
 * "noticeTxt". need_show defaults to false, so a notice that was never set reads as hidden.
 */
package com.velnovel.youyibang.beans;

public class IndexNoticeBean {

    private boolean need_show;
    private String arg_id;
    private String arg_other_id;
    private String notice_txt;
    private String btn_txt;
    private String jump_url;
    private int notice_id;
    private String jump_type;

    public void setNeedShow(boolean need_show){
        this.need_show = need_show;
    }

    public boolean getNeedShow(){
        return need_show;

    }

    public void setArgId(String arg_id){
        this.arg_id = arg_id;
    }

    public String getArgId(){
        return arg_id;
    }

    public void setArgOtherId(String arg_other_id){
        this.arg_other_id = arg_other_id;
    }

    public String getArgOtherId(){
        return arg_other_id;
    }

    public void setNoticeTxt(String notice_txt){
        this.notice_txt = notice_txt;
    }

    public String getNoticeTxt(){
        return notice_txt;
    }

    public void setBtnTxt(String btn_txt){
        this.btn_txt = btn_txt;
    }

    public String getBtnTxt(){
        return btn_txt;
    }

    public void setJumpUrl(String jump_url){
        this.jump_url = jump_url;
    }

    public String getJumpUrl(){
        return jump_url;
    }

    public void setNoticeId(int notice_id){
        this.notice_id = notice_id;
    }

    public int getNoticeId(){
        return notice_id;
    }

    public void setJumpType(String jump_type){
        this.jump_type = jump_type;
    }

    public String getJumpType(){
        return jump_type;
    }
}
