<?xml version="1.0" encoding="UTF-8"?>
<!-- Summary table of execution sequences -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="cache://stylesheets/render/abstract-document.xsl"/>
  <xsl:variable name="table-columns" select="'title state'"/>
  <xsl:variable name="document-title" select="'Execution Sequences'"/>
</xsl:stylesheet>
