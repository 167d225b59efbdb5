<?xml version="1.0" encoding="UTF-8"?>
<!-- Templates shared by the render stylesheets: field labels, table cells, and a table row of the named fields -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:fo="http://www.w3.org/1999/XSL/Format">

  <!-- the label of a field (an element's local name) -->
  <xsl:template name="label">
    <xsl:param name="name"/>
    <xsl:choose>
      <xsl:when test="$name = 'webId'">ID</xsl:when>
      <xsl:when test="$name = 'title'">Name</xsl:when>
      <xsl:when test="$name = 'updated' or $name = 'modified'">Last Modified</xsl:when>
      <xsl:otherwise>
        <xsl:value-of select="concat(translate(substring($name, 1, 1), 'abcdefghijklmnopqrstuvwxyz', 'ABCDEFGHIJKLMNOPQRSTUVWXYZ'), substring($name, 2))"/>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template name="cell">
    <xsl:param name="value"/>
    <fo:table-cell xsl:use-attribute-sets="cell"><fo:block><xsl:value-of select="$value"/></fo:block></fo:table-cell>
  </xsl:template>

  <!-- one cell per name of the space-separated $columns: its label (header) or the value of the context's
       child of that local name -->
  <xsl:template name="cells">
    <xsl:param name="columns"/>
    <xsl:param name="header" select="false()"/>
    <xsl:variable name="rest" select="normalize-space($columns)"/>
    <xsl:if test="$rest">
      <xsl:variable name="name" select="substring-before(concat($rest, ' '), ' ')"/>
      <xsl:choose>
        <xsl:when test="$header">
          <fo:table-cell xsl:use-attribute-sets="cell" font-weight="bold">
            <fo:block><xsl:call-template name="label"><xsl:with-param name="name" select="$name"/></xsl:call-template></fo:block>
          </fo:table-cell>
        </xsl:when>
        <xsl:otherwise>
          <xsl:call-template name="cell"><xsl:with-param name="value" select="*[local-name() = $name]"/></xsl:call-template>
        </xsl:otherwise>
      </xsl:choose>
      <xsl:call-template name="cells">
        <xsl:with-param name="columns" select="substring-after($rest, ' ')"/>
        <xsl:with-param name="header" select="$header"/>
      </xsl:call-template>
    </xsl:if>
  </xsl:template>
</xsl:stylesheet>
