/*
 * Holds the fixed data of one social media page: name, description, icon resource id and URL. The
 * constructor rejects null for the three reference values, so the getters never return null.
 */
package com.gn.android.marketing.controller.socialmedia;

import com.gn.common.exception.ArgumentNullException;

import java.net.URL;

/**
 * A social media page of the developer, shown as one row of the social media list.
 */
public class SocialMediaPage {

    private final String    name;
    private final String    description;
    /**
     * The icon id is not checked, so any int, including 0, is accepted.
     */
    private final int       icon;
    private final URL       url;


    /**
     * @param name
     *            The name of the social media service.
     * @param description
     *            The text shown below the name.
     * @param icon
     *            The drawable resource id of the icon.
     * @param url
     *            The address of the page.
     */
    public SocialMediaPage(String name, String description, int icon, URL url) {

        // Each null check throws the same ArgumentNullException with its default message, so the
        // message does not say which argument was null.
        if(name == null) {
            throw new ArgumentNullException();
        }

        if(description == null) {
            throw new ArgumentNullException();
        }

        if(url == null) {
            throw new ArgumentNullException();
        }

        this.name = name;
        this.description = description;
        this.icon = icon;
        this.url = url;
    }


    public String getName() {

        return this.name;
    }


    public String getDescription() {

        return this.description;
    }


    public int getIcon() {

        return this.icon;
    }


    public URL getUrl() {

        return this.url;
    }
}
