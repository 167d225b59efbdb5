<?xml version="1.0" encoding="UTF-8"?>
<!-- Print of a test suite (the print service's TestsuiteFOPContentProvider): from the transform arguments it is given (the
     marshalled suite, generatedId, the details of its elements and font), its title and id, its fields, its test plan
     and, per element, the test case's id, name and state, its script and test plan. A page sequence of the "page" master
     of the print document, or a block where the suite is printed inside another artifact (componentType
     COMPOSITE…/SUMMARY). -->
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
    <xsl:variable name="suite" select="*[local-name() = 'artifactXML']/*[local-name() = 'testsuite']"/>
    <xsl:variable name="details" select="*[local-name() = 'elementDetails']"/>
    <fo:block font-size="12pt" font-weight="bold" space-after="4pt"><xsl:value-of select="$suite/*[local-name() = 'title']"/></fo:block>
    <fo:block>ID: <xsl:value-of select="*[local-name() = 'generatedId']"/></fo:block>
    <xsl:for-each select="$suite/*[not(*) and normalize-space() and local-name() != 'title']">
      <fo:block><xsl:value-of select="local-name()"/>: <xsl:value-of select="."/></fo:block>
    </xsl:for-each>
    <xsl:if test="$details/*[local-name() = 'tpName']">
      <fo:block>Test plan: <xsl:value-of select="$details/*[local-name() = 'tpName']"/></fo:block>
    </xsl:if>
    <xsl:for-each select="$details/*[local-name() = 'element']">
      <fo:block space-before="4pt">Test case <xsl:value-of select="*[local-name() = 'elementId']"/>: <xsl:value-of select="*[local-name() = 'elementName']"/>
        <xsl:if test="*[local-name() = 'elementState']"> (<xsl:value-of select="*[local-name() = 'elementState']"/>)</xsl:if></fo:block>
      <xsl:if test="*[local-name() = 'elementTsName']">
        <fo:block>Test script <xsl:value-of select="*[local-name() = 'elementTsId']"/>: <xsl:value-of select="*[local-name() = 'elementTsName']"/></fo:block>
      </xsl:if>
      <xsl:if test="*[local-name() = 'elementTpName']">
        <fo:block>Test plan <xsl:value-of select="*[local-name() = 'elementTpId']"/>: <xsl:value-of select="*[local-name() = 'elementTpName']"/></fo:block>
      </xsl:if>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
