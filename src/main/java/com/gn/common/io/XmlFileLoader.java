/*
 * Reads an XML file into a DOM Document and can check it first against a W3C XML Schema;
 * subclasses turn that Document into a T through load(). The schema is fixed at construction:
 * none, a ready Schema, or one compiled from a schema file by loadCompatibleSchema. When a schema
 * is present, loadDocument calls validateXML before parsing, so the file is read twice and an
 * invalid file never reaches the parser.
 */
package com.gn.common.io;

import com.gn.common.exception.ArgumentNullException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public abstract class XmlFileLoader<T> extends FileIO
{
	/*
	 * Attribute
	 */
	private final Schema schema;
	
	
	
	/*
	 * Konstruktoren
	 */
	public XmlFileLoader(File file)
	{
		super(file);
		schema = null;
	}

	/**
	 * A null schema here behaves like the schema-less constructor, and loadDocument then skips
	 * validation.
	 */
	public XmlFileLoader(File file, Schema schema)
	{
		super(file);
		this.schema = schema;
	}
	
	public XmlFileLoader(File file, File schema) throws SAXException, FileNotFoundException
	{
		super(file);
		this.schema = loadCompatibleSchema(schema);
	}
	
	
	
	/*
	 * Getters
	 */
	public Schema getSchema()
	{
		return schema;
	}

	
	
	/*
	 * Methoden
	 */
	public static Schema loadCompatibleSchema(File schemaFile) throws SAXException, FileNotFoundException
	{
		if(schemaFile == null)
		{
			throw new ArgumentNullException("Die Schema-Datei konnte nicht geladen werden, " +
											"da die \u00c3\u00bcbergebene Parametervariable [null] ist.");
		}
		else if(!schemaFile.exists())
		{
			throw new FileNotFoundException("Die Schema-Datei konnte nicht geladen werden, " +
											"da sie nicht gefunden werden konnte.");
		}
		
		String schemaLang = XMLConstants.W3C_XML_SCHEMA_NS_URI;
		SchemaFactory factory = SchemaFactory.newInstance(schemaLang);
		Schema result = factory.newSchema(schemaFile);
		return result;
	}
	

	/**
	 * Requires a schema; the Validator throws SAXException when the file breaks it and returns
	 * normally when it conforms.
	 */
	public void validateXML() throws IOException, SAXException
	{
		if(getSchema() == null)
		{
			throw new NullPointerException("Die Validierung kann nicht durchgef\u00c3\u00bchrt werden, da kein XML-Schema vorliegt.");
		}
		
		// Java-Dokument laden.
		Source source = new StreamSource(getFile());
		
		// Validierung durchführen.
		Validator validator = getSchema().newValidator();
		validator.validate(source);
	}

	public Document loadDocument() throws IOException, SAXException, ParserConfigurationException
	{
		// Wenn ein Schema besteht, dann wird das XML-Dokument validiert.
		if(getSchema() != null)
		{
			validateXML();
		}

		// Parser anlegen.
		final DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();
		// With namespace awareness off, subclasses must read names through getNodeName or
		// getTagName, because getLocalName returns null for these nodes.
		documentFactory.setNamespaceAware(false);
		final DocumentBuilder documentBuilder = documentFactory.newDocumentBuilder();

		// Externe Entitäten werden nicht aufgelöst.
		documentBuilder.setEntityResolver(new EntityResolver()
		{
			// Every external entity, such as a referenced DTD, resolves to empty input, so the
			// parser never reads it from its system ID.
			@Override
			public InputSource resolveEntity(String publicId, String systemId)
			{
				return new InputSource(new StringReader(""));
			}
		});
		
		// Dokument erstellen.
		File file = getFile();
		Document result = documentBuilder.parse(file);
		return result;
	}

	/**
	 * Subclass hook that produces the loaded object; its signature lets any checked exception
	 * through.
	 */
	public abstract T load() throws Exception;
}
