/*
 * Serializable value object for one home or gallery item. Fragments pass it through argument
 * bundles, and LocalDataSource stores it in lists. An item names its picture by a drawable
 * resource id, or by a non-empty url that the fragments open as an asset path. The empty-string
 * default of url is what selects the resource. getHomeData builds a fixed sample list.
 */
package com.brivetec.home.company_17.model;

import com.brivetec.home.company_17.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable because fragments store instances with putSerializable; each field must stay
 * serializable or saving the arguments fails.
 */
public class HomeModel implements Serializable {
    private String Name = "";
    private int Image;
    /**
     * Defaults to empty so items built with only an image id still take the resource branch in the
     * fragments.
     */
    private String url = "";
    /**
     * Has no default, so it stays null unless the (url, text) constructor or setText sets it.
     */
    private String text;
    /**
     * Items are unlocked unless the four-argument constructor or setUnlock says otherwise.
     */
    private boolean unlock = true;
    private String html = "";
    private boolean isAds = false;

    public HomeModel() {
    }

    public HomeModel(String url, String text) {
        this.url = url;
        this.text = text;
    }

    /**
     * Leaves url empty, so the fragments show this resource id.
     */
    public HomeModel(int image) {
        Image = image;
    }

    /**
     * Image stays 0, so this item has a picture only through a non-empty url.
     */
    public HomeModel(String url) {
        this.url = url;
    }

    /**
     * Marks a list slot for an ad; Name and url stay empty and Image stays 0.
     */
    public HomeModel(boolean isAds) {
        this.isAds = isAds;
    }

    public HomeModel(String name, int image, boolean unlock, String html) {
        Name = name;
        Image = image;
        this.unlock = unlock;
        this.html = html;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Builds a new list on each call and reads no instance state. It holds ten named items backed
     * by drawables: the first six unlocked, the last four locked, all with empty html and url.
     */
    public List<HomeModel> getHomeData() {
        List<HomeModel> dummyTopics = new ArrayList<>();

        dummyTopics.add(new HomeModel("Wall Shelve Design 1", R.drawable.screenshot01, true, ""));
        dummyTopics.add(new HomeModel("Wall Shelve Design 2", R.drawable.screenshot02, true, ""));
        dummyTopics.add(new HomeModel("Wall Shelve Design 3", R.drawable.screenshot03, true, ""));
        dummyTopics.add(new HomeModel("Wall Shelve Design 4", R.drawable.screenshot04, true, ""));
        dummyTopics.add(new HomeModel("Wall Shelve Design 5", R.drawable.screenshot05, true, ""));
        dummyTopics.add(new HomeModel("Wall Shelve Design 6", R.drawable.screenshot06, true, ""));
        dummyTopics.add(new HomeModel("Wall Shelve Design 7", R.drawable.screenshot07, false, ""));
        dummyTopics.add(new HomeModel("Wall Shelve Design 8", R.drawable.screenshot08, false, ""));
        dummyTopics.add(new HomeModel("Wall Shelve Design 9", R.drawable.screenshot09, false, ""));
        dummyTopics.add(new HomeModel("Wall Shelve Design 10", R.drawable.screenshot10, false, ""));

        return dummyTopics;

    }


    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }
}
