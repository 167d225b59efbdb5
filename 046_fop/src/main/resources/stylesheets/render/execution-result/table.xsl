<?xml version="1.0" encoding="UTF-8"?>
<!-- The fields of a test case result in a summary table -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:variable name="table-columns" select="'webId title state starttime endtime'"/>
</xsl:stylesheet>
