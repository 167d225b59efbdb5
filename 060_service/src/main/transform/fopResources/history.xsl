<?xml version="1.0" encoding="UTF-8"?>
<!-- History print of an artifact (a content provider's print when the transform arguments ask for history): from the
     transform arguments it is given (the artifact's atom history feed and font), the feed's title and one entry per
     change: who, when, and the changed values of the entry's summary table, a row per value. A page sequence of the
     "page" master of the print document. -->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:fo="http://www.w3.org/1999/XSL/Format"
    xmlns:atom="http://www.w3.org/2005/Atom">

  <xsl:template match="/ | *[local-name() = 'transformArgs']">
    <xsl:variable name="args" select="descendant-or-self::*[local-name() = 'transformArgs'][1]"/>
    <fo:page-sequence master-reference="page" font-size="9pt">
      <xsl:if test="$args/*[local-name() = 'font']">
        <xsl:attribute name="font-family"><xsl:value-of select="$args/*[local-name() = 'font']"/></xsl:attribute>
      </xsl:if>
      <fo:flow flow-name="xsl-region-body">
        <fo:block font-size="14pt" font-weight="bold" space-after="6pt"><xsl:value-of select="$args/atom:feed/atom:title"/></fo:block>
        <xsl:for-each select="$args/atom:feed/atom:entry">
          <fo:block font-weight="bold" space-before="6pt"><xsl:value-of select="atom:title"/> (<xsl:value-of select="atom:author/atom:name"/>, <xsl:value-of select="atom:updated"/>)</fo:block>
          <xsl:for-each select="atom:summary//*[local-name() = 'tr'] | atom:summary//*[local-name() = 'div'][not(*)]">
            <fo:block start-indent="12pt">
              <xsl:for-each select="*[local-name() = 'th' or local-name() = 'td'] | self::*[local-name() = 'div']">
                <xsl:if test="position() &gt; 1"> | </xsl:if>
                <xsl:value-of select="."/>
              </xsl:for-each>
            </fo:block>
          </xsl:for-each>
        </xsl:for-each>
        <!-- a flow needs a block: a feed without entries prints an empty one -->
        <fo:block/>
      </fo:flow>
    </fo:page-sequence>
  </xsl:template>
</xsl:stylesheet>
