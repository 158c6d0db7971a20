/*
 * Adds to the base envelope one red packet's details. These are the reader's own amount, the count
 * and remaining count, the total and remaining amount, and a list of claims. Each claim holds the
 * claimer's avatar, nickname, date and amount.
 */
package com.tencent.qcloud.xiaozhibo.mycode.net.response;

import java.util.List;

/**
 * A red packet's claims: my amount, counts, totals and who got how much.
 */
public class HongbaoDetailResp extends TCBaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Amounts at this level are doubles, while each claim's amount below is a string.
         */
        private double my_amount;
        private int count;
        private int left_count;
        private double total;
        private double left;
        private List<GetListBean> getList;

        public double getMy_amount() {
            return my_amount;
        }

        public int getCount() {
            return count;
        }

        public int getLeft_count() {
            return left_count;
        }

        public double getTotal() {
            return total;
        }

        public double getLeft() {
            return left;
        }

        public List<GetListBean> getGetList() {
            return getList;
        }

        /**
         * One entry per claim; every field keeps the string the reply gave, date and amount
         * included.
         */
        public static class GetListBean {
            private String headimg;
            private String nickname;
            private String get_date;
            private String amount;

            public String getHeadimg() {
                return headimg;
            }

            public String getNickname() {
                return nickname;
            }

            public String getGet_date() {
                return get_date;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
