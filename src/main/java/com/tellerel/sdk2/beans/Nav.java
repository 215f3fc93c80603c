/*
 * One navigation entry: a name, a type code, content, a back flag and the o field. NavBuilder
 * creates one Nav, and each setter fills that same object. build returns that object every time,
 * so changing the builder after build also changes the Nav already returned. KyzhWealActivity
 * moves Navs around as Gson JSON.
 */
package com.tellerel.sdk2.beans;

public class Nav {
    public String name;
    public String type;
    public String content;
    public String o;
    public boolean back;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public boolean isBack() {
        return back;
    }

    public void setO(String o) {
        this.o = o;
    }

    public void setBack(boolean back) {
        this.back = back;
    }

    public static class NavBuilder {
        public final Nav nav = new Nav();

        public NavBuilder(String name, String type) {
            nav.name = name;
            nav.type = type;
        }

        public NavBuilder setContent(String content) {
            nav.content = content;
            return this;
        }

        public NavBuilder setBack(boolean back) {
            nav.back = back;
            return this;
        }

        public Nav build() {
            return nav;
        }
    }
}
