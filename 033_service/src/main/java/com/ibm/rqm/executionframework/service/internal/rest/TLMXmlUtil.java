/*
 * Builds XML descriptions of one machine by filling fixed templates with values from the caller.
 * getTlmXml picks one of two asset templates, and adds a primary MAC address attribute only when
 * the MAC argument passes MACADDRESS_PATTERN. getTdmXml fills a topology template. Both methods
 * then run a chain of replaceAll calls that swap each placeholder string for a caller value. Each
 * value first passes through xmlReplacement, which escapes XML characters and regex replacement
 * characters.
 */
package com.ibm.rqm.executionframework.service.internal.rest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TLMXmlUtil {

	
    /**
     * Accepts exactly six two-digit hex pairs joined by '-' or ':', anchored at both ends and
     * case-insensitive. Each separator is checked on its own, so "00:1A-2b:3C:4d:5E" matches.
     * "001A2B3C4D5E" fails, as does a value with a surrounding space, and either selects the
     * template without a MAC attribute.
     */
    private static Pattern MACADDRESS_PATTERN = Pattern.compile(
            "^(([0-9a-f]{2}[-:]){5}[0-9a-f]{2})$", Pattern.CASE_INSENSITIVE);
	/**
	 * Asset template chosen for a valid MAC address: the same structure as TLM_XML plus a
	 * PrimaryMACAddress attribute on the machine. MyIpAddress occurs twice, on the machine and on
	 * its IpInterface, and one replaceAll fills both.
	 */
	private final static String TLM_XML_WITHMACADD ="<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+
			"<Assets><AssetInstance><AssetType><type>Machine</type><name>Machine</name>"+
			"<Attributes><Attribute name=\"name\" type=\"StringType\""+
			"><value><string>MyMachineName</string></value></Attribute>"+

			 "<Attribute name=\"ipAddress\" type=\"StringType\">"+
		        "<value><string>MyIpAddress</string></value></Attribute>"+

		       "<Attribute name=\"PrimaryMACAddress\" type=\"StringType\">"+
		        "<value><string>MyMacAddress</string></value></Attribute>"+

			  "<Attribute name=\"operatingsystem\" type=\"ConfigurationPartType\">"+
			    "<value><AssetInstance><AssetType><type>OperatingSystem</type><name>"+
			    "OperatingSystem</name><Attributes>"+

				    "\t<Attribute name=\"FullyQualifiedDomainName\" type=\"StringType\">"+
				        "<value><string>MyFQDN</string></value>"+
				    "</Attribute>"+

				    "\t<Attribute name=\"hostname\" type=\"StringType\">"+
				        "<value><string>MyHostname</string></value>"+
				    "</Attribute>"+

				    "\t<Attribute name=\"SoftwareInstall\" type=\"ConfigurationPartType\">"+
				      "<value><AssetInstance><AssetType exactMatch=\"true\"><type>"+
				      "SoftwareInstall</type><!--RFT, RPT, RMT --><name>MyTool</name><Attributes>"+
				        "<Attribute name=\"Description\" type=\"StringType\">"+
				          "<value><string>MyAdapterDescription</string></value>"+
				        "</Attribute>"+
				       "</Attributes>"+
				    "</AssetType></AssetInstance></value></Attribute></Attributes>"+
			    "</AssetType></AssetInstance></value></Attribute>"+
				  "\t<Attribute name=\"IpInterface\" type=\"ConfigurationPartType\">"+
				    "<value><AssetInstance><AssetType><type>IpInterface</type><name>"+
				    "IpInterface</name><Attributes>"+
				"\t\t<Attribute name=\"IpV4Address\" type=\"StringType\">"+
				"<value><string>MyIpAddress</string></value></Attribute>"+
			    "</Attributes></AssetType></AssetInstance></value>"+
		        "</Attribute>"+
		   "</Attributes></AssetType></AssetInstance></Assets>";

		          /**
		           * Default asset template for getTlmXml. Its placeholders are plain words with no
		           * regex metacharacters, so replaceAll matches them literally; a new placeholder
		           * must keep that property.
		           */
		          private final static String TLM_XML =
		    "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
		    +"<Assets><AssetInstance><AssetType><type>Machine</type><name>Machine</name><Attributes>"
		    +"<Attribute name=\"name\" type=\"StringType\""
		    +"><value><string>MyMachineName</string></value>"
			    +"</Attribute>" 
			    +"<Attribute name=\"ipAddress\" type=\"StringType\">"
			        +"<value><string>MyIpAddress</string></value></Attribute>"
		        
			  +"<Attribute name=\"operatingsystem\" type=\"ConfigurationPartType\">"
			    +"<value><AssetInstance><AssetType><type>OperatingSystem</type><name>"
			    +"OperatingSystem</name><Attributes>"
			    
				    +"<Attribute name=\"FullyQualifiedDomainName\" type=\"StringType\">"
				        +"<value><string>MyFQDN</string></value>"
				    +"</Attribute>"
				    
				    +"<Attribute name=\"hostname\" type=\"StringType\">"
				        +"<value><string>MyHostname</string></value>"
				    +"</Attribute>"
				    
				    +"<Attribute name=\"SoftwareInstall\" type=\"ConfigurationPartType\">"
				      +"<value><AssetInstance><AssetType exactMatch=\"true\"><type>"
				      +"SoftwareInstall</type><!--RFT, RPT, RMT --><name>MyTool</name><Attributes>"
				        +"<Attribute name=\"Description\" type=\"StringType\">"
				          +"<value><string>MyAdapterDescription</string></value>"
				        +"</Attribute>"
				       +"</Attributes>"
				    +"</AssetType></AssetInstance></value></Attribute></Attributes>"
			    +"</AssetType></AssetInstance></value></Attribute>"
				  +"<Attribute name=\"IpInterface\" type=\"ConfigurationPartType\">"
				    +"<value><AssetInstance><AssetType><type>IpInterface</type><name>"
				    +"IpInterface</name><Attributes>"
				+"<Attribute name=\"IpV4Address\" type=\"StringType\">"
				+"<value><string>MyIpAddress</string></value></Attribute>"
			    +"</Attributes></AssetType></AssetInstance></value>"
		        +"</Attribute>"
		   +"</Attributes></AssetType></AssetInstance></Assets>";
		             
		          /**
		           * Topology template filled by getTdmXml. Only the placeholder strings below are
		           * replaced; the CPU, memory, operating system, build and publisher values stay
		           * as written in every result. MyHostname occurs in several attributes, and all
		           * of them receive the same host name.
		           */
		          private final static String TDM_XML = "<?xml version=\"1.0\" encoding=\"ASCII\"?>" + 
		              "<core:topology xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\"" + 
		              " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + 
		              " xmlns:core=\"http://www.ibm.com/ccl/soa/deploy/core/1.0.0/\"" + 
		              " xmlns:net=\"http://www.ibm.com/ccl/soa/deploy/net/1.0.0/\"" + 
		              " xmlns:os=\"http://www.ibm.com/ccl/soa/deploy/os/1.0.0/\"" + 
		              " xmlns:genericsoftware=\"http://www.ibm.com/ccl/soa/deploy/genericsoftware/1.0.0/\""+ 
		              " xmlns:server=\"http://www.ibm.com/ccl/soa/deploy/server/1.0.0/\""+ 
		              " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""+ 
		              " displayName=\"Server Topology\">"+ 
		              "<server:unit.serverUnit initInstallState=\"unknown\">"+ 
		              "<server:capability.server "+ 
			           "name=\"MyHostname\""+ 
			           " linkType=\"any\""+ 
			           " cpu.architecture=\"X86\""+ 
			           " cpu.count=\"1\""+ 
			           " cpuManufacturer=\"Intel\""+ 
			           " cpuSpeed=\"3000\""+ 
			           " cpuType=\"x86-32\""+ 
			           " memory.size=\"1011\""+ 
			           " systemId=\"5\"/>"+ 
			          "<core:link.hosting name=\"MyHostname\" target=\"/@1\"/>"+ 
			   

			        "</server:unit.serverUnit>"+ 
			       "<os:unit.operatingSystemUnit initInstallState=\"unknown\">"+ 
			   
			    "<os:capability.operatingSystem"+ 
			           " linkType=\"any\""+ 
			           " fqdn=\"MyFQDN\""+ 
			           " hostname=\"MyHostname\""+ 
			           " os.distribution=\"2.6.9-42.0.8.EL\""+ 
			           " os.type=\"Linux\""+ 
			           " os.version=\"#1 Tue Jan 23 12:37:31 EST 2007\"/>"+ 
			          "<core:link.hosting name=\"MyHostname\" target=\"/@2\"/>"+ 
			          "<core:link.hosting name=\"MyHostname\" target=\"/@3\"/>"+ 
			        "</os:unit.operatingSystemUnit>"+ 
			   
			        "<net:unit.ipInterfaceUnit>"+ 
			           "<net:capability.ipInterface linkType=\"any\" ipV4Address=\"MyIpAddress\"/>"+ 
			        "</net:unit.ipInterfaceUnit>"+ 
			   
				       "<genericsoftware:unit.softwareInstallUnit>"+ 
				   "<genericsoftware:capability.softwareInstall "+ 
				           "description=\"MyAdapterDescription\""+ 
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
   			 * Placeholder texts searched for in the templates, each used as a regex by replaceAll.
   			 * ADAPTER_DISPLAY_NAME and ADAPTER_TYPE share the text MyTool, so whichever
   			 * replacement runs first fills every occurrence.
   			 */
   			private final static String HOSTNAME = "MyHostname";
   			private final static String MAC_ADDRESS = "MyMacAddress";
   			private final static String FQDN  = "MyFQDN";
   			private final static String IP_ADD  = "MyIpAddress";
   			private final static String ADAPTER_DESCRIPTION = "MyAdapterDescription";
   			private final static String ADAPTER_DISPLAY_NAME = "MyTool";
   			private final static String ADAPTER_TYPE =  "MyTool";
   			private final static String MACHINE_NAME =  "MyMachineName";

   			
   			
			/**
			 * hostName fills both the hostname and the machine name, and toolName fills the tool
			 * name and its description. macAddress may be null; the other arguments must not be.
			 * Every placeholder they replace exists in both templates, and replaceAll throws
			 * NullPointerException when it finds a match and the replacement is null.
			 */
			public static String getTlmXml(String toolName, String hostName, String macAddress, String fqdn, String ipAddress){
				 String myXML = new String(TLM_XML);
				 // the MAC address variant is used only for a well-formed MAC address
				 if(macAddress!=null){
					 	Matcher matcher = MACADDRESS_PATTERN.matcher(macAddress);
						// matches() requires the whole string to fit the pattern. An invalid value
						// does not fail the call; it only leaves out the PrimaryMACAddress
						// attribute.
						if(matcher.matches()){
							myXML = new String(TLM_XML_WITHMACADD);
							 myXML = myXML.replaceAll(MAC_ADDRESS, xmlReplacement(macAddress));
						}
				 }
				 myXML = myXML.replaceAll(HOSTNAME, xmlReplacement(hostName));						
				 myXML = myXML.replaceAll(FQDN, xmlReplacement(fqdn));
				 myXML = myXML.replaceAll(IP_ADD, xmlReplacement(ipAddress));
				 // With toolName "RFT & X", the description and the SoftwareInstall name both
				 // become "RFT &amp; X".
				 myXML = myXML.replaceAll(ADAPTER_DESCRIPTION, xmlReplacement(toolName));
				 myXML = myXML.replaceAll(ADAPTER_DISPLAY_NAME, xmlReplacement(toolName));
				 myXML = myXML.replaceAll(ADAPTER_TYPE, xmlReplacement(toolName));
				 // A host "build01" therefore yields build01 as both the Machine name and the
				 // OperatingSystem hostname.
				 myXML = myXML.replaceAll(MACHINE_NAME, xmlReplacement(hostName));
				 return myXML;
			}

			/**
			 * Escapes the five XML special characters so that the value is safe both as element
			 * text and inside double-quoted attributes. For example, "R&D <x>" becomes "R&amp;D
			 * &lt;x&gt;". A null value is passed through as null.
			 */
			private static String xmlReplacement(String value) {
				if (value == null) {
					return null;
				}
				// Escaping only lengthens text: one '&' becomes five characters. The initial
				// capacity is therefore a lower bound, and the builder may grow.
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
				// The result is used as a replaceAll replacement, where '$' and '\' would
				// otherwise be read as group references and escapes. Quoting makes "C:\tools$1" go
				// in literally, instead of throwing or inserting a group.
				return Matcher.quoteReplacement(sb.toString());
			}
			
			/**
			 * Fills the host name, FQDN and IP address, and uses toolType as the software install
			 * name, display name and description. hostName, fqdn, ipAddress and toolType must be
			 * non-null for the same reason as in getTlmXml.
			 */
			public static String getTdmXml(String toolType, String hostName, String macAddress, String fqdn, String ipAddress){
				 String myXML = new String(TDM_XML);
				 myXML = myXML.replaceAll(HOSTNAME, xmlReplacement(hostName));
				 myXML = myXML.replaceAll(MAC_ADDRESS, xmlReplacement(macAddress));
				 myXML = myXML.replaceAll(FQDN, xmlReplacement(fqdn));
				 myXML = myXML.replaceAll(IP_ADD, xmlReplacement(ipAddress));
				 myXML = myXML.replaceAll(ADAPTER_DESCRIPTION, xmlReplacement(toolType));
				 myXML = myXML.replaceAll(ADAPTER_DISPLAY_NAME, xmlReplacement(toolType));
				 myXML = myXML.replaceAll(ADAPTER_TYPE, xmlReplacement(toolType));
				 myXML = myXML.replaceAll(HOSTNAME, xmlReplacement(hostName));
				 return myXML;
			}
			
}
