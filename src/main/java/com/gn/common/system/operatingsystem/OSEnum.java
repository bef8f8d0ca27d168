/*
 * Pairs each recognised operating system with one regular expression for its name and one for its
 * version string. The constructor sets both through null-checking setters, so a null regex fails
 * while the enum class initialises.
 */
package com.gn.common.system.operatingsystem;

import com.gn.common.exception.ArgumentNullException;

public enum OSEnum
{
    /**
     * Generic Windows entry: it accepts any name starting with Windows and any non-empty version,
     * so it also matches the specific Windows constants below.
     */
    WINDOWS(
            "Windows.*",
            ".+"),

    WINDOWS_XP(
            "Windows XP",
            "5\\.1*"),

    WINDOWS_VISTA(
            "Windows Vista",
            "6.0*"),

    WINDOWS_7("Windows 7",
            "7*"),

    LINUX("Linux.*",
            ".+"),

    MAC_OS("Mac.*",
            ".+");


    /*
     * Attribute
     */
    private String nameRegex;
    private String versionRegex;



    /*
     * Getters
     */
    public String getNameRegex()
    {
        return nameRegex;
    }

    /**
     * This setter is public, so a caller can replace a constant's name regex for the whole
     * program; null is rejected.
     */
    public void setNameRegex(String nameRegex)
    {
        // Wenn kein Betriebsystemname übergeben wurde,
        // dann wird eine Ausnahme geworfen.
        if(nameRegex == null)
        {
            throw new ArgumentNullException("Der \u00c3\u00bcbergebene Betriebssystemname konnte nicht gesetzt werden, " +
                    "da die Parametervariable des \u00c3\u00bcbergebenen Namens [null] ist.");
        }

        // Der Betriebssystemname wird gesetzt.
        this.nameRegex = nameRegex;
    }

    public String getVersionRegex()
    {
        // Returns a fresh String copy rather than the stored field.
        String result = new String(versionRegex);
        return result;
    }

    private void setVersionRegex(String versionRegex)
    {
        // Wenn keine Versionsnummer übergeben wurde,
        // dann wird eine Ausnahme geworfen.
        if(versionRegex == null)
        {
            throw new ArgumentNullException("Die \u00c3\u00bcbergebene Versionsnummer konnte nicht gesetzt werden, " +
                    "da die Parametervariable der \u00c3\u00bcbergebenen Version [null] ist.");
        }

        // Die Versionsnummer wird gesetzt.
        this.versionRegex = versionRegex;
    }



    /*
     * Konstruktoren
     */
    private OSEnum(String nameRegex, String versionRegex)
    {
        // Setzen der Attribute.
        setNameRegex(nameRegex);
        setVersionRegex(versionRegex);
    }
}
