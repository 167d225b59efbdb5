<?xml version="1.0" encoding="UTF-8"?>
<!-- History of an artifact: its atom history feed (title, then one entry per change: who, when, and the changed
     values of the entry's summary table, a row per value) -->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:fo="http://www.w3.org/1999/XSL/Format"
    xmlns:atom="http://www.w3.org/2005/Atom"
    xmlns:xhtml="http://www.w3.org/1999/xhtml">

  <xsl:param name="locale"/>
  <xsl:param name="font" select="'Helvetica'"/>
  <xsl:param name="hyperlink"/>

  <xsl:template match="/atom:feed">
    <fo:root font-family="{$font}" font-size="9pt" language="{$locale}">
      <fo:layout-master-set>
        <fo:simple-page-master master-name="page" page-width="8.5in" page-height="11in" margin="0.5in">
          <fo:region-body/>
        </fo:simple-page-master>
      </fo:layout-master-set>
      <fo:page-sequence master-reference="page">
        <fo:flow flow-name="xsl-region-body">
          <fo:block font-size="14pt" font-weight="bold" space-after="6pt"><xsl:value-of select="atom:title"/></fo:block>
          <xsl:apply-templates select="atom:entry"/>
          <!-- a flow needs a block: a feed without entries prints an empty one -->
          <fo:block/>
        </fo:flow>
      </fo:page-sequence>
    </fo:root>
  </xsl:template>

  <xsl:template match="atom:entry">
    <fo:block font-weight="bold" space-before="6pt"><xsl:value-of select="atom:title"/> (<xsl:value-of select="atom:updated"/>)</fo:block>
    <xsl:for-each select="atom:summary//*[local-name() = 'tr'] | atom:summary//*[local-name() = 'div'][not(*)]">
      <fo:block start-indent="12pt">
        <xsl:for-each select="*[local-name() = 'th' or local-name() = 'td'] | self::*[local-name() = 'div']">
          <xsl:if test="position() &gt; 1"> | </xsl:if>
          <xsl:value-of select="."/>
        </xsl:for-each>
      </fo:block>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
