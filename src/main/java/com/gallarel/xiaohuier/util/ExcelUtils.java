/*
 * Builds an Excel 2003 XML spreadsheet as one string and writes it to a UTF-8 file. initExcel
 * stores the header and sheet name under the file name in two static maps, then writes a file
 * holding only the header. writeObjListToExcel later rebuilds the whole file from those maps plus
 * every row, and shows a toast with the result. If initExcel has not run for that file name, the
 * rows are written with no header, on a sheet named Sheet1.
 */
package com.gallarel.xiaohuier.util;

import android.content.Context;

import com.gallarel.base.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exports a table as an Excel workbook (Excel 2003 XML spreadsheet): initExcel creates the file
 * with its sheet and header row, writeObjListToExcel writes the rows under the header.
 */
public class ExcelUtils {

    /**
     * Both maps are keyed by the exact path string given to initExcel, and write looks them up
     * again. A later export must therefore pass the identical string to get the same header and
     * sheet.
     */
    private static final Map<String, String[]> HEADERS = new HashMap<>();
    private static final Map<String, String> SHEETS = new HashMap<>();

    public static void initExcel(String fileName, String[] colName, String sheetName) {
        HEADERS.put(fileName, colName);
        SHEETS.put(fileName, sheetName);
        write(fileName, null);
    }

    public static <T extends List<String>> void writeObjListToExcel(List<T> objList, String fileName, Context context) {
        if (objList == null || objList.isEmpty()) {
            return;
        }
        // Each export rewrites the file from scratch, so rows from an earlier call are not kept.
        if (write(fileName, objList)) {
            ToastUtils.showShort("导出成功：" + fileName);
        } else {
            ToastUtils.showShort("导出失败");
        }
    }

    private static <T extends List<String>> boolean write(String fileName, List<T> rows) {
        StringBuilder xml = new StringBuilder();
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<?mso-application progid=\"Excel.Sheet\"?>\n")
                .append("<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\" ")
                .append("xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\">\n")
                .append("<Worksheet ss:Name=\"").append(escape(sheetName(SHEETS.get(fileName)))).append("\"><Table>\n");
        String[] header = HEADERS.get(fileName);
        if (header != null) {
            appendRow(xml, java.util.Arrays.asList(header));
        }
        if (rows != null) {
            for (List<String> row : rows) {
                appendRow(xml, row);
            }
        }
        xml.append("</Table></Worksheet></Workbook>\n");
        File file = new File(fileName);
        // A bare name such as "out.xml" has no parent, so no folder is created.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
            out.write(xml.toString());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void appendRow(StringBuilder xml, List<String> cells) {
        xml.append("<Row>");
        for (String cell : cells) {
            xml.append("<Cell><Data ss:Type=\"String\">").append(escape(cell)).append("</Data></Cell>");
        }
        xml.append("</Row>\n");
    }

    /** Excel sheet names: at most 31 characters, none of : \ / ? * [ ]. */
    private static String sheetName(String name) {
        // Null or empty gives "Sheet1". Otherwise each forbidden character becomes a space, so
        // "Q1/Q2 [draft]" gives "Q1 Q2  draft ".
        String n = name == null || name.isEmpty() ? "Sheet1" : name.replaceAll("[:\\\\/?*\\[\\]]", " ");
        return n.length() > 31 ? n.substring(0, 31) : n;
    }

    private static String escape(String s) {
        if (s == null) {
            return "";
        }
        // The & is replaced first so that the entities added afterwards are not escaped a second
        // time. The double quote is escaped because the sheet name goes into an attribute.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
