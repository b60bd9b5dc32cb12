package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

public final class FileUtils {

    /**
     * 读取文件工具（各行直接拼接，不保留换行符）
     *
     * @param file 文件
     * @return 文件内容
     */
    public static String readFile(File file) {
        // Stays null if opening or reading throws, so null means failure while an empty file
        // yields "".
        String result = null;

        BufferedReader input = null;
        try {
            input = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = input.readLine()) != null) {
                // readLine drops line terminators, so a file holding "a\nb" is returned as "ab".
                sb.append(line);
            }
            result = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.close(input);
        }
        return result;
    }

    /**
     * 写入文件工具
     *
     * @param content 要写入文件的内容
     * @param file    目标文件
     * @return 如果写入成功，那么返回true
     */
    public static boolean writeFile(String content, File file) {
        boolean succeed = false;
        PrintStream out = null;
        try {
            out = new PrintStream(file, EncodingConstants.charsetName);
            out.print(content);
            // Set only after print returns; true means opening with the named charset and printing
            // raised no exception and the stream reported no write error after flushing.
            succeed = !out.checkError();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.close(out);
        }
        return succeed;
    }
}
