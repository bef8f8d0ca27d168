/*
 * Writes an object of type T to a file as XML. A subclass turns the object into a DOM Document
 * through createDocument, and save serializes that Document with a JAXP Transformer. The output
 * path is held by the base FileIO; the file is created if it is missing and overwritten on each
 * save. Indentation is on unless the three-argument constructor turns it off. Parser or
 * transformer setup failures reach callers as IOException.
 */
package com.gn.common.io;

import com.gn.common.exception.ArgumentNullException;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public abstract class XmlFileSaver<T> extends FileIO
{
	/*
	 * Konstanten
	 */
	public static final String DEFAULT_XML_NAMESPACE = "http://www.xml-namespace.example";
	/**
	 * Processor-specific output property that gives the indent width; save sets it alongside the
	 * standard INDENT key.
	 */
	public static final String INDENT_PROPERTY_NAME = "{http://xml.apache.org/xslt}indent-amount";
	public static final String INDENT_PROPERTY_VALUE = "4";
	
	
	
	/*
	 * Attribute
	 */
	private final String defaultNamespace;
	private final boolean indentedOutput;
	
	
	
	/*
	 * Konstruktoren
	 */
	public XmlFileSaver(File file)
	{
		super(file);
		defaultNamespace = null;
		indentedOutput = true;
	}

	public XmlFileSaver(File file, String xmlDefaultNamespace)
	{
		super(file);
		defaultNamespace = xmlDefaultNamespace;
		indentedOutput = true;
	}

	public XmlFileSaver(File file, String xmlDefaultNamespace, boolean indentedOutput)
	{
		super(file);
		defaultNamespace = xmlDefaultNamespace;
		this.indentedOutput = indentedOutput;
	}

	
	
	/*
	 * Getters
	 */
	public String getDefaultNamespace()
	{
		return defaultNamespace;
	}

	public boolean isIndentedOutput()
	{
		return indentedOutput;
	}

	
	
	/*
	 * Methoden
	 */
	public void save(T objectToSave) throws IOException
	{
		if(objectToSave == null)
		{
			throw new ArgumentNullException();
		}
		
		// Wenn es noch keine Datei unter dem festgelegten Pfad gibt, dann wird eine erzeugt.
		if(getFile().exists())
		{
			if(!getFile().isFile())
			{
				throw new RuntimeException("Die Datei konnte nicht gespeichert werden, da der \u00c3\u00bcbergebene Pfad keiner Datei entspricht.");
			}
		}
		else
		{
			getFile().createNewFile();
		}
		
		/*
		 * Dokument wird erstellt.
		 */
		Document document;
		try
		{
			document = createDocument(objectToSave);
		}
		catch(ParserConfigurationException exce)
		{
			throw new IOException(exce.getMessage(), exce);
		}
		
		/*
		 * Dokument wird in die Datei gespeichert.
		 */
		TransformerFactory factory = TransformerFactory.newInstance();
		Transformer transformer;
		
		try
		{
			transformer = factory.newTransformer();
		}
		catch(TransformerConfigurationException exce)
		{
			throw new IOException(exce.getMessage(), exce);
		}

		// The indent width of 4 is always set, but it only takes effect when INDENT is yes.
		transformer.setOutputProperty(OutputKeys.INDENT, this.isIndentedOutput() ? "yes" : "no");
		transformer.setOutputProperty(INDENT_PROPERTY_NAME,	INDENT_PROPERTY_VALUE);
		
		try
		{
			// Serializing replaces any earlier file content; a TransformerException, including a
			// failure while writing, is rethrown as IOException.
			transformer.transform(new DOMSource(document),
					new StreamResult(getFile()));
		}
		catch(TransformerException exce)
		{
			throw new IOException(exce.getMessage(), exce);
		}
	}

	protected abstract Document createDocument(T objectToSave) throws ParserConfigurationException;
}
