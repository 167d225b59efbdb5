<?xml version="1.0" encoding="UTF-8"?>
<!-- Print of an execution result (the print service's ExecutionresultFOPContentProvider): from the transform arguments
     it is given (the marshalled result, in whose linked artifacts their providers' prints stand, generatedId, the
     names of its test case, plan, phase and script, the size of its datapool and font), its title and id, its fields,
     its test case, plan, phase and script and the prints of its linked artifacts. A page sequence of the "page" master
     of the print document, or a block where it is printed inside another artifact (componentType COMPOSITE…/SUMMARY). -->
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
    <fo:block>ID: <xsl:value-of select="*[local-name() = 'generatedId']"/></fo:block>
    <xsl:for-each select="$a/*[not(*) and normalize-space() and local-name() != 'title']">
      <fo:block><xsl:value-of select="local-name()"/>: <xsl:value-of select="."/></fo:block>
    </xsl:for-each>
    <xsl:if test="*[local-name() = 'testcasename']">
      <fo:block>Test case: <xsl:value-of select="*[local-name() = 'testcasename']"/></fo:block>
    </xsl:if>
    <xsl:if test="*[local-name() = 'testplanname']">
      <fo:block>Test plan: <xsl:value-of select="*[local-name() = 'testplanname']"/></fo:block>
    </xsl:if>
    <xsl:if test="*[local-name() = 'testphasename']">
      <fo:block>Test phase: <xsl:value-of select="*[local-name() = 'testphasename']"/></fo:block>
    </xsl:if>
    <xsl:if test="*[local-name() = 'testscriptname']">
      <fo:block>Test script: <xsl:value-of select="*[local-name() = 'testscriptname']"/></fo:block>
    </xsl:if>
    <xsl:if test="*[local-name() = 'datapoolsize']">
      <fo:block>Datapool records: <xsl:value-of select="*[local-name() = 'datapoolsize']"/></fo:block>
    </xsl:if>
    <xsl:for-each select="$a/*[fo:*]">
      <fo:block space-before="4pt"><xsl:value-of select="local-name()"/>:</fo:block>
      <xsl:copy-of select="fo:*"/>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
