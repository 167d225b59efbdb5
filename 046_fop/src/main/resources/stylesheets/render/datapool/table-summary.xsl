<?xml version="1.0" encoding="UTF-8"?>
<!-- Summary table of test datas -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="cache://stylesheets/render/abstract-document.xsl"/>
  <xsl:import href="cache://stylesheets/render/datapool/table.xsl"/>
  <xsl:variable name="document-title" select="'Test Data'"/>
</xsl:stylesheet>
