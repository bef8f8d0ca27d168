package com.gn.common.utility.io;

import com.gn.common.exception.ArgumentNullException;

import java.io.File;
import java.io.IOException;

/**
 * Diese Klasse hält verschiedene Methoden für die Verwaltung und Anlage von
 * temporären Dateien und Verzeichnissen vor.
 * 
 */
public class TempFileUtilities
{

    /**
     * Diese Methode erzeugt ein temporäres Verzeichnis mit dem Namen
     * "folderName". Erzeugt wird das Verzeichnis, über die von Java bereit
     * gestellte systemabhängige Property "java.io.tmpdir".Diese wertet für das
     * jeweilige Betriebssystem das passende temporäre Verzeichnis aus. Von da
     * aus wird dann kurzerhand der dort mitgegebene Verzeichnisname, für das
     * Erzeugen des Verzeichnisses entgegen genommen.
     * 
     * @param folderNameOnly der Verzeichnisname für das temporär anzulegende
     *            Verzeichnis. Darf nicht null sein.
     * @return das temporäre Verzeichnis als File Objekt. Ob das Anlegen
     *         erfolgreich war, wird nicht geprüft.
     * @throws IOException deklariert, wird von dieser Implementierung aber
     *             nicht geworfen.
     */
    public static File createTempFolder(String folderNameOnly)
            throws IOException
    {
        if (folderNameOnly == null)
        {
            throw new ArgumentNullException();
        }

        String tempDirectory = System.getProperty("java.io.tmpdir");

        // folderNameOnly may contain separators, and in that case nested directories are created
        // below the temp directory.
        File folder = new File(tempDirectory, folderNameOnly + "/");

        // The return value is ignored, so an existing folder or a failed creation returns the same
        // File without notice. mkdirs also creates missing parent directories.
        folder.mkdirs();

        return folder;
    }

    /**
     * Diese Methode liefert das temporäre Verzeichnis des Betriebssystems als
     * File Objekt zurück. Ermittelt wird das temporäre Verzeichnis über die
     * von Java bereit gestellte systemabhängige Property "java.io.tmpdir".
     * 
     * @return das temporäre Verzeichnis des Betriebssystems, als File Objekt
     *         übergeben.
     */
    public static File getTempFolder()
    {
        // The directory is returned as it is, without checking that it exists or creating it.
        return new File(System.getProperty("java.io.tmpdir"));
    }
}
