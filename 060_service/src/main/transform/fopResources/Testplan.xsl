<?xml version="1.0" encoding="UTF-8"?>
<!-- Print of a test plan (the print service's TestplanFOPContentProvider): from the transform arguments it is given (the
     marshalled plan, in whose linked test cases the case provider's print of each stands, and font), its title, its
     fields and its test cases. A page sequence of the "page" master of the print document, or a block where the plan is
     printed inside another artifact (componentType COMPOSITE…/SUMMARY). -->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:fo="http://www.w3.org/1999/XSL/Format">

  <xsl:template match="/ | *[local-name() = 'transformArgs']">
    <xsl:variable name="args" select="descendant-or-self::*[local-name() = 'transformArgs'][1]"/>
    <xsl:variable name="type" select="string($args/*[local-name() = 'componentType'])"/>
    <xsl:choose>
      <xsl:when test="starts-with($type, 'COMPOSITE') or $type = 'SUMMARY'">
        <fo:block space-after="6pt"><xsl:apply-templates select="$args" mode="content"/></fo:block>
      </xsl:when>
      <xsl:otherwise>
        <fo:page-sequence master-reference="page" font-size="9pt">
          <xsl:if test="$args/*[local-name() = 'font']">
            <xsl:attribute name="font-family"><xsl:value-of select="$args/*[local-name() = 'font']"/></xsl:attribute>
          </xsl:if>
          <fo:flow flow-name="xsl-region-body"><xsl:apply-templates select="$args" mode="content"/></fo:flow>
        </fo:page-sequence>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template match="*" mode="content">
    <xsl:variable name="plan" select="*[local-name() = 'artifactXML']/*[local-name() = 'testplan']"/>
    <fo:block font-size="14pt" font-weight="bold" space-after="6pt"><xsl:value-of select="$plan/*[local-name() = 'title']"/></fo:block>
    <xsl:for-each select="$plan/*[not(*) and normalize-space() and local-name() != 'title']">
      <fo:block><xsl:value-of select="local-name()"/>: <xsl:value-of select="."/></fo:block>
    </xsl:for-each>
    <xsl:for-each select="$plan/*[local-name() = 'testcase']">
      <fo:block space-before="4pt">Test case: <xsl:if test="not(fo:*)"><xsl:value-of select="@href"/></xsl:if></fo:block>
      <xsl:copy-of select="fo:*"/>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
