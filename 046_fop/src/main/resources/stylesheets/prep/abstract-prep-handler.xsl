<?xml version="1.0" encoding="UTF-8"?>
<!-- Prep stage of every print: the artifact XML as it comes (the render stylesheets read it directly) -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:param name="publicRepositoryURL"/>
  <xsl:param name="print-empty-sections"/>
  <xsl:template match="@*|node()">
    <xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy>
  </xsl:template>
</xsl:stylesheet>
