/*
 * Part of the stand-in API server (see ApiServer): the chengyu/* calls, a plain stand-in of the
 * idiom game's server. It keeps one player per device id in memory (the app sends the same id as
 * openid) and serves the question for the player's level in each game type: 2 picture, 3 story.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

class Chengyu {
    /** Sent as the app's User bean; its Date fields are left out, so Gson reads them as null. */
    static class Player {
        int id;
        String wxOpenId;
        String userName;
        int gold = 100;
        int chengyuCnt = 1;
        int gushiCnt = 1;
        String extData = "";
        String phone = "";
        String realName = "";
        String channelCode = "";
        String imagePath = "";
        int sex;
        int deleted;
        int status;
    }

    /** The app lays the options out on a 3 x 8 grid. */
    private static final int OPTIONS = 24;

    private static final Map<String, Player> players = new HashMap<>();
    private static JsonObject data;

    static void load(JsonObject o) {
        data = o;
    }

    static synchronized Player login(String devicesId) {
        Player p = players.get(devicesId);
        if (p == null) {
            p = new Player();
            p.id = players.size() + 1;
            p.wxOpenId = devicesId;
            p.userName = "玩家" + p.id;
            players.put(devicesId, p);
        }
        return p;
    }

    static Player user(String openid) {
        return login(openid);
    }

    /** A hint costs 10 gold; null when the player has less. */
    static synchronized Player prompt(String openid) {
        Player p = login(openid);
        if (p.gold < 10) {
            return null;
        }
        p.gold -= 10;
        return p;
    }

    static synchronized JsonObject next(String openid, int type, String host) {
        Player p = login(openid);
        if (type == 3) {
            p.gushiCnt++;
        } else {
            p.chengyuCnt++;
        }
        JsonObject o = new JsonObject();
        o.add("content", question(openid, type, host));
        o.add("user", ApiServer.GSON.toJsonTree(p));
        return o;
    }

    /** QuestionContent: content is the Answer as a JSON string, parsed again by the app. */
    static synchronized JsonObject question(String openid, int type, String host) {
        Player p = login(openid);
        int level = Math.max(1, type == 3 ? p.gushiCnt : p.chengyuCnt);
        JsonArray list = data.getAsJsonArray(type == 3 ? "3" : "2");
        int i = (level - 1) % list.size();
        JsonObject item = list.get(i).getAsJsonObject();
        String correct = ApiServer.str(item, "correct");

        // The answer's characters plus others from the pool, shuffled the same way each time.
        Random random = new Random(type * 1000 + level);
        List<String> pool = new ArrayList<>();
        for (char c : ApiServer.str(data, "pool").toCharArray()) {
            if (correct.indexOf(c) < 0) {
                pool.add(String.valueOf(c));
            }
        }
        Collections.shuffle(pool, random);
        List<String> options = new ArrayList<>();
        for (char c : correct.toCharArray()) {
            options.add(String.valueOf(c));
        }
        options.addAll(pool.subList(0, OPTIONS - options.size()));
        Collections.shuffle(options, random);
        StringBuilder select = new StringBuilder();
        for (String s : options) {
            select.append(s);
        }

        JsonObject answer = new JsonObject();
        answer.addProperty("answerSelect", select.toString());
        answer.addProperty("titleContent", type == 3 ? ApiServer.str(item, "story")
                : "<img src='http://" + host + "/chengyu/img/" + type + "_" + (i + 1) + ".png'/>");
        answer.addProperty("correct", correct);
        answer.addProperty("analyze", ApiServer.str(item, "analyze"));
        answer.addProperty("tips", ApiServer.str(item, "tips"));
        answer.add("questionItemObjects", new JsonArray());

        JsonObject content = new JsonObject();
        content.addProperty("id", type * 1000 + i + 1);
        content.addProperty("content", ApiServer.GSON.toJson(answer));
        content.addProperty("createTime", "2019-01-01 00:00:00");
        return content;
    }
}
