// Stands in for the backend's social feed (socialMedia/*) and its tags (enquiry/getTag): posts, likes
// and comments are stored apart; a post is served with its author, counts, images, likes and comments.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static backend.Backend.ok;

class FeedRoutes {
    static void add(Backend b) {
        // newest first, pageNo from 0
        b.on("socialMedia/getPost", r -> {
            List<JsonObject> posts = r.has("gymId") ? r.store.find("posts", "gymId", r.i("gymId")) : r.store.list("posts");
            posts.sort(Comparator.comparing((JsonObject p) -> p.get("created").getAsDouble()).thenComparing(p -> p.get("id").getAsInt()).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : Backend.page(r, posts, 0)) out.add(view(r, p));
            return ok(out);
        });
        b.on("socialMedia/insertPost", r -> {
            JsonObject user = user(r.store, r.i("userId"), r.i("userType"));
            JsonObject post = new JsonObject();
            post.addProperty("user_id", r.i("userId"));
            post.addProperty("userType", r.i("userType"));
            post.add("gymId", user == null ? null : user.has("gymId") ? user.get("gymId") : user.get("gym_id"));
            post.addProperty("appName", r.s("appName"));
            post.addProperty("post_text", r.s("postText"));
            post.addProperty("created", System.currentTimeMillis() / 1000);
            JsonArray images = new JsonArray();
            for (int i = 0; i < r.a("imageArray").size(); i++) {
                byte[] jpeg = Base64.getMimeDecoder().decode(r.a("imageArray").get(i).getAsString());
                JsonObject image = new JsonObject();
                image.addProperty("media_type", 1);
                image.addProperty("media_url", r.backend.saveFile("post_image_" + i + ".jpg", "image/jpeg", jpeg));
                images.add(image);
            }
            post.add("images", images);
            post.add("tags", r.a("tagArray"));
            return ok("Post added", view(r, r.store.insert("posts", post)));
        });
        // only the author deletes a post
        b.on("socialMedia/deletePost", r -> {
            if (r.store.delete("posts", "id", r.i("postId"), "user_id", r.i("userId"), "userType", r.i("userType")) == 0) return Backend.fail("Post not found");
            r.store.delete("likes", "postId", r.i("postId"));
            r.store.delete("comments", "postId", r.i("postId"));
            return ok("Post deleted", null);
        });
        // type 1 like (once per user), type 2 comment; answers with the post
        b.on("socialMedia/insertPostCommentorLike", r -> {
            JsonObject post = r.store.first("posts", "id", r.i("postId"));
            if (post == null) return Backend.fail("Post not found");
            String col = r.i("type") == 1 ? "likes" : "comments";
            if (col.equals("comments") || r.store.first(col, "postId", r.i("postId"), "user_id", r.i("userId"), "userType", r.i("userType")) == null) {
                JsonObject o = new JsonObject();
                o.addProperty("postId", r.i("postId"));
                o.addProperty("user_id", r.i("userId"));
                o.addProperty("userType", r.i("userType"));
                if (col.equals("comments")) o.addProperty("comment", r.s("comment"));
                o.addProperty("like", 0);
                o.addProperty("created", System.currentTimeMillis() / 1000);
                r.store.insert(col, o);
            }
            return ok(Backend.list(view(r, post)));
        });
        b.on("socialMedia/deletePostCommentOrLike", r -> {
            String col = r.i("type") == 1 ? "likes" : "comments";
            Object[] match = r.has("id") ? new Object[]{"id", r.i("id"), "user_id", r.i("userId")}
                    : new Object[]{"postId", r.i("postId"), "user_id", r.i("userId"), "userType", r.i("userType")};
            if (r.store.delete(col, match) == 0) return Backend.fail("Nothing to delete");
            JsonObject post = r.store.first("posts", "id", r.i("postId"));
            return ok(post == null ? new JsonArray() : Backend.list(view(r, post)));
        });
        b.on("socialMedia/getPostAllCommentsAndLikes", r -> {
            List<JsonObject> all = authored(r.store, r.store.find(r.i("type") == 1 ? "likes" : "comments", "postId", r.i("postId")));
            return ok(Backend.page(r, all, 0));
        });
        b.on("enquiry/getTag", r -> ok(r.store.find("tags", "gymId", r.i("gymId"))));
    }

    /** The author of a post, like or comment: a trainer (userType 2) or a member (1). */
    static JsonObject user(Store store, int id, int userType) {
        return store.first(userType == 2 ? "trainers" : "members", "id", id);
    }

    /** Copies, newest first, each with user_name and user_pic of its author. */
    static List<JsonObject> authored(Store store, List<JsonObject> records) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : records) {
            JsonObject o = rec.deepCopy();
            JsonObject u = user(store, o.get("user_id").getAsInt(), o.has("userType") ? o.get("userType").getAsInt() : 1);
            o.addProperty("user_name", u == null ? "" : u.get("name").getAsString());
            o.addProperty("user_pic", u == null ? "" : u.has("profilePic") ? u.get("profilePic").getAsString() : u.get("profile_pic").getAsString());
            out.add(0, o);
        }
        return out;
    }

    /** A post as the feed reads it; the asking user's like comes first in app_like. */
    static JsonObject view(Backend.Req r, JsonObject post) {
        JsonObject o = authored(r.store, Collections.singletonList(post)).get(0);
        List<JsonObject> likes = authored(r.store, r.store.find("likes", "postId", post.get("id")));
        List<JsonObject> comments = authored(r.store, r.store.find("comments", "postId", post.get("id")));
        likes.sort(Comparator.comparing(l -> Store.same(l.get("user_id"), r.i("userId")) && Store.same(l.get("userType"), r.i("userType")) ? 0 : 1));
        o.addProperty("likes", likes.size());
        o.addProperty("comments", comments.size());
        o.add("app_images", o.remove("images"));
        o.add("app_like", Backend.tree(likes));
        o.add("app_comment", Backend.tree(comments));
        return o;
    }
}
