<?xml version="1.0" encoding="UTF-8"?>
<!-- Print of an execution record (the print service's ExecutionworkitemFOPContentProvider): from the transform
     arguments it is given (the marshalled record, in whose linked artifacts their providers' prints stand, and the
     titles of its configurations, current result and its state, test phase, case, script and plan and font), its
     title, its fields, those titles and the prints of its linked artifacts. A page sequence of the "page" master of
     the print document, or a block where it is printed inside another artifact (componentType COMPOSITE…/SUMMARY). -->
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
    <xsl:variable name="a" select="*[local-name() = 'artifactXML']/*[1]"/>
    <fo:block font-size="12pt" font-weight="bold" space-after="4pt"><xsl:value-of select="$a/*[local-name() = 'title']"/></fo:block>
    <xsl:for-each select="$a/*[not(*) and normalize-space() and local-name() != 'title']">
      <fo:block><xsl:value-of select="local-name()"/>: <xsl:value-of select="."/></fo:block>
    </xsl:for-each>
    <xsl:variable name="titles" select="*[local-name() = 'titles']"/>
    <xsl:for-each select="$titles/*[local-name() = 'configurations']/*">
      <fo:block>Configuration: <xsl:value-of select="."/></fo:block>
    </xsl:for-each>
    <xsl:if test="$titles/*[local-name() = 'currentResultTitle']">
      <fo:block>Current result: <xsl:value-of select="$titles/*[local-name() = 'currentResultTitle']"/></fo:block>
    </xsl:if>
    <xsl:if test="$titles/*[local-name() = 'currentResultState']">
      <fo:block>Current result state: <xsl:value-of select="$titles/*[local-name() = 'currentResultState']"/></fo:block>
    </xsl:if>
    <xsl:if test="$titles/*[local-name() = 'testPhaseTitle']">
      <fo:block>Test phase: <xsl:value-of select="$titles/*[local-name() = 'testPhaseTitle']"/></fo:block>
    </xsl:if>
    <xsl:if test="$titles/*[local-name() = 'testCaseTitle']">
      <fo:block>Test case: <xsl:value-of select="$titles/*[local-name() = 'testCaseTitle']"/></fo:block>
    </xsl:if>
    <xsl:if test="$titles/*[local-name() = 'testScriptTitle']">
      <fo:block>Test script: <xsl:value-of select="$titles/*[local-name() = 'testScriptTitle']"/></fo:block>
    </xsl:if>
    <xsl:if test="$titles/*[local-name() = 'testPlanTitle']">
      <fo:block>Test plan: <xsl:value-of select="$titles/*[local-name() = 'testPlanTitle']"/></fo:block>
    </xsl:if>
    <xsl:for-each select="$a/*[fo:*]">
      <fo:block space-before="4pt"><xsl:value-of select="local-name()"/>:</fo:block>
      <xsl:copy-of select="fo:*"/>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
