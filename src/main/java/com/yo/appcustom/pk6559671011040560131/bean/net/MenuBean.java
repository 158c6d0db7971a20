/*
 * Models the menu reply as a list of entries, each holding a list of pages. Each page has a name,
 * a target and a list of sub pages, and each sub page has a name and a target. Only the page and
 * sub page types are Parcelable, so those two can go in a Bundle or intent while the outer levels
 * cannot. Each Parcel constructor reads fields in the order its writeToParcel writes them.
 */
package com.yo.appcustom.pk6559671011040560131.bean.net;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu (page/menu_list): one entry a home tab, each with its pages and their sub pages.
 */
public class MenuBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<PagesBean> pages;

        public List<PagesBean> getPages() {
            return pages;
        }

        public static class PagesBean implements Parcelable {

            private String name;
            private String target;
            private List<NextListBean> next_list;

            protected PagesBean(Parcel in) {
                name = in.readString();
                target = in.readString();
                // createTypedArrayList returns null when a null list was written, so a page
                // without sub pages comes back with next_list null rather than empty.
                next_list = in.createTypedArrayList(NextListBean.CREATOR);
            }

            public String getName() {
                return name;
            }

            public String getTarget() {
                return target;
            }

            public List<NextListBean> getNext_list() {
                return next_list;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeString(target);
                // Writes the count and then each sub page through its own writeToParcel, or -1 for
                // a null list, which NextListBean.CREATOR reads back.
                dest.writeTypedList(next_list);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Rebuilds a page, its sub pages included, from a Parcel.
             */
            public static final Creator<PagesBean> CREATOR = new Creator<PagesBean>() {
                @Override
                public PagesBean createFromParcel(Parcel in) {
                    return new PagesBean(in);
                }

                @Override
                public PagesBean[] newArray(int size) {
                    return new PagesBean[size];
                }
            };

            public static class NextListBean implements Parcelable {

                private String name;
                private String target;

                /**
                 * Reads name then target, the order writeToParcel writes them.
                 */
                protected NextListBean(Parcel in) {
                    name = in.readString();
                    target = in.readString();
                }

                public String getName() {
                    return name;
                }

                public String getTarget() {
                    return target;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(name);
                    dest.writeString(target);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<NextListBean> CREATOR = new Creator<NextListBean>() {
                    @Override
                    public NextListBean createFromParcel(Parcel in) {
                        return new NextListBean(in);
                    }

                    @Override
                    public NextListBean[] newArray(int size) {
                        return new NextListBean[size];
                    }
                };
            }
        }
    }
}
