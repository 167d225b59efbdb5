<?xml version="1.0" encoding="UTF-8"?>
<!-- Expand stage of the HTML preview of a 1.0 test plan: the resource as the lifecycle manager read it (the renderer's
     services and parameters are at hand for stylesheets that add more). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:param name="locale"/>
  <xsl:param name="uri"/>
  <xsl:param name="extended"/>
  <xsl:template match="@*|node()">
    <xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy>
  </xsl:template>
</xsl:stylesheet>
