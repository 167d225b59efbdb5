<?xml version="1.0" encoding="UTF-8"?>
<!-- Print of a keyword (the print service's KeywordFOPContentProvider): from the transform arguments it is given (the
     marshalled keyword, generatedId and font), a page sequence of the "page" master of the print document: its title
     and id, its tags and the test scripts that use it. -->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:fo="http://www.w3.org/1999/XSL/Format">

  <xsl:template match="/ | *[local-name() = 'transformArgs']">
    <xsl:variable name="kw" select="descendant-or-self::*[local-name() = 'keyword'][1]"/>
    <xsl:variable name="font" select="descendant-or-self::*[local-name() = 'font'][1]"/>
    <fo:page-sequence master-reference="page" font-size="9pt">
      <xsl:if test="$font">
        <xsl:attribute name="font-family"><xsl:value-of select="$font"/></xsl:attribute>
      </xsl:if>
      <fo:flow flow-name="xsl-region-body">
        <fo:block font-size="14pt" font-weight="bold" space-after="6pt"><xsl:value-of select="$kw/*[local-name() = 'title']"/></fo:block>
        <fo:block>ID: <xsl:value-of select="descendant-or-self::*[local-name() = 'generatedId'][1]"/></fo:block>
        <xsl:if test="string($kw/*[local-name() = 'tags'])">
          <fo:block>Tags: <xsl:value-of select="$kw/*[local-name() = 'tags']"/></fo:block>
        </xsl:if>
        <xsl:for-each select="$kw/*[local-name() = 'testscript']">
          <fo:block>Test script: <xsl:value-of select="@href"/></fo:block>
        </xsl:for-each>
      </fo:flow>
    </fo:page-sequence>
  </xsl:template>
</xsl:stylesheet>
