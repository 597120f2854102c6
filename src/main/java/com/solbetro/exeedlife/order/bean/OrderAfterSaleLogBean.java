package com.solbetro.exeedlife.order.bean;

/**
 * A step of an after-sale request's progress: what was done, a remark and when.
 */
public class OrderAfterSaleLogBean {
    private String operateContent;
    private String remarks;
    private String createTime;

    public String getOperateContent() {
        return operateContent;
    }

    public void setOperateContent(String operateContent) {
        this.operateContent = operateContent;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
