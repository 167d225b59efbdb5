<?xml version="1.0" encoding="UTF-8"?>
<!-- Artifact summary of a remote script -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="cache://stylesheets/render/abstract-document.xsl"/>
  <xsl:variable name="document-title" select="'Remote Script'"/>
</xsl:stylesheet>
