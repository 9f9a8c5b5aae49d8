/*
 * Stand-in for the app's backend (the real service can't be had). Cloud backup: one encrypted blob
 * per user (the server never reads it) with its status (0 off, 1 on), frequency (0 to 3), time of
 * the last upload and number of OTP accounts.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the signed-in user's backup endpoints, each first resolving the user through requireUser
 * and then working on that user's record, created on first use. Status and frequency are set only
 * after a range check (0 to 1, 0 to 3). An upload keeps the EncryptedDataFile and OtpCount parts,
 * found by splitting the body on the Content-Type boundary, and stores the upload time cut to
 * whole seconds. Restore returns the stored bytes, or an empty array when none exist.
 */
final class BackupApi {
    private static final Pattern PART_NAME = Pattern.compile("\\bname=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    private BackupApi() {
    }

    /** The blob of "backup/restore", raw; empty when there is none. */
    static byte[] restore(Call c) {
        byte[] data = c.store.backup(c.requireUser().id).data;
        return data == null ? new byte[0] : data;
    }

    static Object handle(Call c) {
        BackendStore.Backup backup = c.store.backup(c.requireUser().id);
        switch (c.path) {
            case "backup/status":
                return BackendServer.obj("status", backup.status, "frequency", backup.frequency,
                        "lastBackupTime", BackendServer.iso(backup.lastBackupTime), "otpCount", backup.otpCount,
                        "hasMasterPassword", backup.data != null);
            case "backup/changestatus": {
                Integer status = c.integer("status");
                if (status == null || status < 0 || status > 1) throw new ApiError(ApiError.BAD_REQUEST, "status must be 0 or 1");
                backup.status = status;
                return null;
            }
            case "backup/setfrequency": {
                Integer frequency = c.integer("frequency");
                if (frequency == null || frequency < 0 || frequency > 3) throw new ApiError(ApiError.BAD_REQUEST, "frequency must be 0 to 3");
                backup.frequency = frequency;
                return null;
            }
            case "backup/upload": {
                Map<String, byte[]> parts = multipart(c);
                byte[] file = parts.get("EncryptedDataFile");
                if (file == null || file.length == 0) throw new ApiError(ApiError.BAD_REQUEST, "EncryptedDataFile is required");
                byte[] count = parts.get("OtpCount");
                try {
                    backup.otpCount = count == null ? 0 : Integer.parseInt(new String(count, StandardCharsets.UTF_8).trim());
                } catch (NumberFormatException e) {
                    throw new ApiError(ApiError.BAD_REQUEST, "OtpCount must be a number");
                }
                backup.data = file;
                backup.lastBackupTime = System.currentTimeMillis() / 1000 * 1000;
                return null;
            }
            default:
                throw new BackendServer.NotFound();
        }
    }

    /** The parts of a multipart/form-data body by their field names. */
    private static Map<String, byte[]> multipart(Call c) {
        String boundary = null;
        for (String contentType : c.headers("Content-Type")) {
            int at = contentType.indexOf("boundary=");
            if (at >= 0) boundary = contentType.substring(at + 9).split(";")[0].trim().replace("\"", "");
        }
        if (boundary == null) throw new ApiError(ApiError.BAD_REQUEST, "A multipart/form-data body is expected");
        byte[] body = c.body;
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new LinkedHashMap<>();
        // The first delimiter has no line break before it.
        int at = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        int afterDelimiter = at < 0 ? -1 : at + delimiter.length - 2;
        while (afterDelimiter >= 0 && afterDelimiter + 2 <= body.length && body[afterDelimiter] != '-') {
            int headersStart = afterDelimiter + 2;
            int headersEnd = indexOf(body, headerEnd, headersStart);
            if (headersEnd < 0) break;
            int next = indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) break;
            Matcher name = PART_NAME.matcher(new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8));
            if (name.find()) parts.put(name.group(1), Arrays.copyOfRange(body, headersEnd + 4, next));
            afterDelimiter = next + delimiter.length;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
