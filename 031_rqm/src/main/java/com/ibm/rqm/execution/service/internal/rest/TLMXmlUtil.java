/*
 * Builds two kinds of machine-description XML by copying a fixed string template and replacing
 * placeholder words in it with caller values: an asset document from getTlmXml and a topology
 * document from getTdmXml. Each public method runs a chain of replacements on its copy. Text
 * values go through fill, which XML-escapes each value and quotes it for use as a regex
 * replacement, while numeric type ids are substituted as plain decimal strings. The templates,
 * placeholders and pattern are static and nothing here reassigns them, so calls share no changing
 * state and can come in any order.
 */
package com.ibm.rqm.execution.service.internal.rest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TLMXmlUtil {
    /**
     * Accepts exactly six two-digit hex groups, upper or lower case, with each separator
     * independently '-' or ':'. "00:1A:2b-3c:4D:5e" matches despite mixed separators and case,
     * while "001A2B3C4D5E" or a value with surrounding spaces does not.
     */
    private static Pattern MACADDRESS_PATTERN = Pattern.compile("^(([0-9a-f]{2}[-:]){5}[0-9a-f]{2})$", Pattern.CASE_INSENSITIVE);

	/**
	 * Asset template chosen only for a valid MAC address. It differs from TLM_XML in the extra
	 * PrimaryMACAddress attribute on the machine; it also has some tab characters and puts typeId
	 * before name in the machine AssetType. Placeholders sit in element text, and MyIpAddress
	 * occurs twice, so one replacement fills both the machine ipAddress and the IpV4Address
	 * attribute.
	 */
	private static final String TLM_XML_WITHMACADD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+
	    "<Assets>"+
	    "<AssetInstance>"+
	    "<AssetType>"+
	    "<type>Machine</type>"+
	    "<typeId>MachineTypeId</typeId>"+
	    "<name>Machine</name>"+
	    "<Attributes>"+
	    "<Attribute name=\"name\" type=\"StringType\">"+
	    "<value><string>MyMachineName</string></value>"+
	    "</Attribute>"+
	    "<Attribute name=\"ipAddress\" type=\"StringType\">"+
	    "<value><string>MyIpAddress</string></value>"+
	    "</Attribute>"+
	    "<Attribute name=\"PrimaryMACAddress\" type=\"StringType\">"+
	    "<value><string>MyMacAddress</string></value>"+
	    "</Attribute>"+
	    "<Attribute name=\"operatingsystem\" type=\"ConfigurationPartType\">"+
	    "<value>"+
	    "<AssetInstance>"+
	    "<AssetType>"+
	    "<type>OperatingSystem</type>"+
	    "<name>OperatingSystem</name>"+
	    "<typeId>OperatingSystemTypeId</typeId>"+
	    "<Attributes>"+
	    "\t<Attribute name=\"FullyQualifiedDomainName\" type=\"StringType\">"+
	    "<value><string>MyFQDN</string></value>"+
	    "</Attribute>"+
	    "\t<Attribute name=\"hostname\" type=\"StringType\">"+
	    "<value><string>MyHostname</string></value>"+
	    "</Attribute>"+
	    "\t<Attribute name=\"SoftwareInstall\" type=\"ConfigurationPartType\">"+
	    "<value>"+
	    "<AssetInstance>"+
	    "<AssetType exactMatch=\"true\">"+
	    "<type>SoftwareInstall</type><!--RFT, RPT, RMT -->"+
	    "<name>MyTool</name>"+
	    "<typeId>TypeIdForTool</typeId>"+
	    "<Attributes>"+
	    "<Attribute name=\"Description\" type=\"StringType\">"+
	    "<value><string>MyAdapterDescription</string></value>"+
	    "</Attribute>"+
	    "</Attributes>"+
	    "</AssetType>"+
	    "</AssetInstance>"+
	    "</value>"+
	    "</Attribute>"+
	    "</Attributes>"+
	    "</AssetType>"+
	    "</AssetInstance>"+
	    "</value>"+
	    "</Attribute>"+
	    "\t<Attribute name=\"IpInterface\" type=\"ConfigurationPartType\">"+
	    "<value>"+
	    "<AssetInstance>"+
	    "<AssetType>"+
	    "<type>IpInterface</type>"+
	    "<name>IpInterface</name>"+
	    "<typeId>IpInterfaceTypeId</typeId>"+
	    "<Attributes>"+
	    "\t\t<Attribute name=\"IpV4Address\" type=\"StringType\">"+
	    "<value><string>MyIpAddress</string></value>"+
	    "</Attribute>"+
	    "</Attributes>"+
	    "</AssetType>"+
	    "</AssetInstance>"+
	    "</value>"+
	    "</Attribute>"+
	    "</Attributes>"+
	    "</AssetType>"+
	    "</AssetInstance>"+
	    "</Assets>";
	
	/**
	 * Default asset template with no PrimaryMACAddress attribute and no MyMacAddress placeholder.
	 * The XML comment after the SoftwareInstall type is part of the string and is copied into
	 * every result.
	 */
	private static final String TLM_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+
			    "<Assets>"+
			    "<AssetInstance>"+
			    "<AssetType>"+
			    "<type>Machine</type>"+
			    "<name>Machine</name>"+
			    "<typeId>MachineTypeId</typeId>"+
			    "<Attributes>"+
			    "<Attribute name=\"name\" type=\"StringType\">"+
			    "<value><string>MyMachineName</string></value>"+
			    "</Attribute>"+
			    "<Attribute name=\"ipAddress\" type=\"StringType\">"+
			    "<value><string>MyIpAddress</string></value>"+
			    "</Attribute>"+
			    "<Attribute name=\"operatingsystem\" type=\"ConfigurationPartType\">"+
			    "<value>"+
			    "<AssetInstance>"+
			    "<AssetType>"+
			    "<type>OperatingSystem</type>"+
			    "<name>OperatingSystem</name>"+
			    "<typeId>OperatingSystemTypeId</typeId>"+
			    "<Attributes>"+
			    "<Attribute name=\"FullyQualifiedDomainName\" type=\"StringType\">"+
			    "<value><string>MyFQDN</string></value>"+
			    "</Attribute>"+
			    "<Attribute name=\"hostname\" type=\"StringType\">"+
			    "<value><string>MyHostname</string></value>"+
			    "</Attribute>"+
			    "<Attribute name=\"SoftwareInstall\" type=\"ConfigurationPartType\">"+
			    "<value>"+
			    "<AssetInstance>"+
			    "<AssetType exactMatch=\"true\">"+
			    "<type>SoftwareInstall</type><!--RFT, RPT, RMT -->"+
			    "<name>MyTool</name>"+
			    "<typeId>TypeIdForTool</typeId>"+
			    "<Attributes>"+
			    "<Attribute name=\"Description\" type=\"StringType\">"+
			    "<value><string>MyAdapterDescription</string></value>"+
			    "</Attribute>"+
			    "</Attributes>"+
			    "</AssetType>"+
			    "</AssetInstance>"+
			    "</value>"+
			    "</Attribute>"+
			    "</Attributes>"+
			    "</AssetType>"+
			    "</AssetInstance>"+
			    "</value>"+
			    "</Attribute>"+
			    "<Attribute name=\"IpInterface\" type=\"ConfigurationPartType\">"+
			    "<value>"+
			    "<AssetInstance>"+
			    "<AssetType>"+
			    "<type>IpInterface</type>"+
			    "<name>IpInterface</name>"+
			    "<typeId>IpInterfaceTypeId</typeId>"+
			    "<Attributes>"+
			    "<Attribute name=\"IpV4Address\" type=\"StringType\">"+
			    "<value><string>MyIpAddress</string></value>"+
			    "</Attribute>"+
			    "</Attributes>"+
			    "</AssetType>"+
			    "</AssetInstance>"+
			    "</value>"+
			    "</Attribute>"+
			    "</Attributes>"+
			    "</AssetType>"+
			    "</AssetInstance>"+
			    "</Assets>";
	
	/**
	 * Topology template whose placeholders sit inside double-quoted attribute values, which is why
	 * escapeXml also escapes quotes. The CPU, memory, operating-system and build attributes are
	 * fixed text that no method here replaces.
	 */
	private static final String TDM_XML = "<?xml version=\"1.0\" encoding=\"ASCII\"?>"+
		"<core:topology xmi:version=\"2.0\""+
		" xmlns:xmi=\"http://www.omg.org/XMI\""+
		" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""+
		" xmlns:core=\"http://www.ibm.com/ccl/soa/deploy/core/1.0.0/\""+
		" xmlns:net=\"http://www.ibm.com/ccl/soa/deploy/net/1.0.0/\""+
		" xmlns:os=\"http://www.ibm.com/ccl/soa/deploy/os/1.0.0/\""+
		" xmlns:genericsoftware=\"http://www.ibm.com/ccl/soa/deploy/genericsoftware/1.0.0/\""+
		" xmlns:server=\"http://www.ibm.com/ccl/soa/deploy/server/1.0.0/\""+
		" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""+
		" displayName=\"Server Topology\">"+
		"<server:unit.serverUnit"+
		" initInstallState=\"unknown\">"+
		"<server:capability.server"+
		" name=\"MyHostname\""+
		" linkType=\"any\""+
		" cpu.architecture=\"X86\""+
		" cpu.count=\"1\""+
		" cpuManufacturer=\"Intel\""+
		" cpuSpeed=\"3000\""+
		" cpuType=\"x86-32\""+
		" memory.size=\"1011\""+
		" systemId=\"5\"/>"+
		"<core:link.hosting"+
		" name=\"MyHostname\""+
		" target=\"/@1\"/>"+
		"</server:unit.serverUnit>"+
		"<os:unit.operatingSystemUnit"+
		" initInstallState=\"unknown\">"+
		"<os:capability.operatingSystem"+
		" linkType=\"any\" fqdn=\"MyFQDN\""+
		" hostname=\"MyHostname\""+
		" os.distribution=\"2.6.9-42.0.8.EL\""+
		" os.type=\"Linux\""+
		" os.version=\"#1 Tue Jan 23 12:37:31 EST 2007\"/>"+
		"<core:link.hosting"+
		" name=\"MyHostname\""+
		" target=\"/@2\"/>"+
		"<core:link.hosting"+
		" name=\"MyHostname\""+
		" target=\"/@3\"/>"+
		"</os:unit.operatingSystemUnit>"+
		"<net:unit.ipInterfaceUnit>"+
		"<net:capability.ipInterface"+
		" linkType=\"any\""+
		" ipV4Address=\"MyIpAddress\"/>"+
		"</net:unit.ipInterfaceUnit>"+
		"<genericsoftware:unit.softwareInstallUnit>"+
		"<genericsoftware:capability.softwareInstall"+
		" description=\"MyAdapterDescription\""+
		" displayName=\"MyTool\""+
		" name=\"MyTool\""+
		" buildVersion=\"7.0.2\""+
		" linkType=\"any\""+
		" executableName=\"MyExecutable\""+
		" ProductId=\"7\""+
		" publisher=\"IBM Rational\"/>"+
		"</genericsoftware:unit.softwareInstallUnit>"+
		"</core:topology>";
	
	/**
	 * Placeholder words searched for in the templates. Each is used as a regex, so each must stay
	 * made of plain letters and must not occur inside another placeholder or in fixed template
	 * text.
	 */
	private static final String HOSTNAME = "MyHostname";
	private static final String MAC_ADDRESS = "MyMacAddress";
	private static final String FQDN = "MyFQDN";
	private static final String IP_ADD = "MyIpAddress";
	private static final String ADAPTER_DESCRIPTION = "MyAdapterDescription";
	private static final String ADAPTER_DISPLAY_NAME = "MyTool";
	private static final String ADAPTER_TYPE = "MyTool";
	private static final String ADAPTER_TYPE_ID = "TypeIdForTool";
	private static final String MACHINE_NAME = "MyMachineName";
	/**
	 * Placeholders that take the integer type ids in getTlmXml rather than caller text.
	 */
	private static final String MACHINE_TYPE_ID = "MachineTypeId";
	private static final String OPERATING_SYSTEM_TYPE_ID = "OperatingSystemTypeId";
	private static final String IP_INTERFACE_TYPE_ID = "IpInterfaceTypeId";
	
	/**
	 * Builds the TLM asset XML. The variant carrying the primary MAC address
	 * is used only when macAddress is a valid MAC address.
	 * @param toolName
	 * @param toolTypeId
	 * @param machineTypeId
	 * @param operatingSystemTypeId
	 * @param ipInterfaceTypeId
	 * @param hostName
	 * @param macAddress
	 * @param fqdn
	 * @param ipAddress
	 * @return the filled-in XML
	 */
	public static String getTlmXml(String toolName ,int toolTypeId , int machineTypeId , int operatingSystemTypeId ,int ipInterfaceTypeId , 
			String hostName, String macAddress, String fqdn, String ipAddress){
		// Starts from the MAC-less template and switches only if the MAC check below passes; a
		// null macAddress skips the check and keeps TLM_XML.
		String myXML = TLM_XML;
		if( macAddress != null ) {
			Matcher matcher = MACADDRESS_PATTERN.matcher(macAddress);
			if( matcher.matches() ) {
				myXML = TLM_XML_WITHMACADD;
				// Done right after the switch because only TLM_XML_WITHMACADD contains
				// MyMacAddress.
				myXML = fill(myXML, MAC_ADDRESS, macAddress);
			}
		}
		// Replacements run one after another over the whole string, including text inserted by
		// earlier steps, so a hostName containing the word MyFQDN would have that word replaced by
		// fqdn on the next line.
		myXML = fill(myXML, HOSTNAME, hostName);  
		myXML = fill(myXML, FQDN, fqdn);
		myXML = fill(myXML, IP_ADD, ipAddress);
		// toolName fills the description and the MyTool name. ADAPTER_DISPLAY_NAME and
		// ADAPTER_TYPE are both MyTool, so the first of these calls already replaces every
		// occurrence and the later ones change text only when toolName itself contains MyTool.
		myXML = fill(myXML, ADAPTER_DESCRIPTION, toolName);
		myXML = fill(myXML, ADAPTER_DISPLAY_NAME, toolName);
		myXML = fill(myXML, ADAPTER_TYPE, toolName);
		// String.valueOf on an int gives only digits and an optional minus sign, so the
		// replacement holds no '$' or '\' and needs neither quoting nor escaping; a toolTypeId of
		// 42 turns <typeId>TypeIdForTool</typeId> into <typeId>42</typeId>.
		myXML = myXML.replaceAll(ADAPTER_TYPE_ID, String.valueOf(toolTypeId));  
		// The machine name attribute gets hostName as well, so it and the operating-system
		// hostname carry the same value.
		myXML = fill(myXML, MACHINE_NAME, hostName);
		myXML = myXML.replaceAll(MACHINE_TYPE_ID,String.valueOf(machineTypeId));
		myXML = myXML.replaceAll(OPERATING_SYSTEM_TYPE_ID,String.valueOf(operatingSystemTypeId));
		myXML = myXML.replaceAll(IP_INTERFACE_TYPE_ID,String.valueOf(ipInterfaceTypeId));
		return myXML;
		
	}
	
	
	/**
	 * Builds the TDM topology XML.
	 * @param toolType -  RFT, RPT, RMT
	 * @param hostName
	 * @param macAddress
	 * @param fqdn
	 * @param ipAddress
	 * @return the filled-in XML
	 */
	public static String getTdmXml(String toolType , String hostName, String macAddress, String fqdn, String ipAddress){
		
		// The topology template has a single variant, so no MAC check is done here.
		String myXML = TDM_XML;
		
		myXML = fill(myXML, HOSTNAME, hostName);  
		myXML = fill(myXML, MAC_ADDRESS, macAddress);
		myXML = fill(myXML, FQDN, fqdn);
		myXML = fill(myXML, IP_ADD, ipAddress);
		// toolType fills the description, displayName and name attributes of the software install
		// unit.
		myXML = fill(myXML, ADAPTER_DESCRIPTION, toolType);
		myXML = fill(myXML, ADAPTER_DISPLAY_NAME, toolType);
		myXML = fill(myXML, ADAPTER_TYPE, toolType);
		myXML = fill(myXML, HOSTNAME, hostName);
		return myXML;
		
	}

	/**
	 * Each placeholder is used as a regular expression, which matches literally only because every
	 * placeholder is plain letters. The value is XML-escaped first and then passed through
	 * quoteReplacement so that '$' and '\' in user data are not read as group references. For
	 * example, "a$1<b" is inserted as "a$1&lt;b".
	 */
	private static String fill(String xml, String placeholder, String value) {
		// The null check keeps escapeXml, which calls value.length(), from ever being reached with
		// null. Escaping runs before quoteReplacement so that the backslashes quoteReplacement
		// adds are not themselves altered.
		return xml.replaceAll(placeholder, value == null ? null : Matcher.quoteReplacement(escapeXml(value)));
	}

	/**
	 * Escapes the five XML special characters so a value is valid both as element text (TLM) and
	 * inside double-quoted attributes (TDM). For example, Tom's "A&B" becomes Tom&apos;s
	 * &quot;A&amp;B&quot;. Every other character, including control characters, is copied
	 * unchanged.
	 */
	private static String escapeXml(String value) {
		// Starts at the input length, a lower bound on the result, since each special character
		// grows to between four and six characters; "a<b" with length 3 becomes "a&lt;b" with
		// length 6.
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&apos;"); break;
			default: sb.append(c);
			}
		}
		// An empty value gives an empty string, so the placeholder is removed and nothing is put
		// in its place.
		return sb.toString();
	}
}
