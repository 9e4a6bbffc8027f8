package chat;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the chat's socket.io server (the maker's server, which is not rebuilt), on
 * netty-socketio at 127.0.0.1. It registers the events that the chat's client emits (and any other
 * event that the answer folder names), logs each event that it receives, and answers from a folder
 * that a tester writes. It computes nothing and holds no answers of its own.
 *
 * <pre>
 *   FOLDER/connect/NAME.json   sent to each new connection
 *   FOLDER/EVENT/NAME.json     sent when the client emits EVENT
 * </pre>
 * NAME is the event sent back (an "NN-" prefix only orders the files, which go in name order); the
 * file's text is its payload, sent as a string, and an empty file sends the event without one.
 * Start: {@code mvn -B -q -Pchat-stand-in exec:exec -Dchat.answers=FOLDER -Dchat.port=PORT}
 */
public final class ChatStandIn {

    /** The events that the chat's client emits (util/ConstSocket and the repositories). */
    private static final String[] CLIENT_EVENTS = {
        "join", "join_contact", "message", "messages", "leave_room", "join_transfer",
        "join_contact_transfer", "start_session_transfer", "transferContactOrch", "sendNpsIAGenerativa",
        "start_transacao", "nps_sent", "delete_pending_messages", "onFeedbackHuman"
    };

    public static void main(String[] args) {
        File folder = new File(args[0]);
        Configuration configuration = new Configuration();
        configuration.setHostname("127.0.0.1");
        configuration.setPort(Integer.parseInt(args[1]));
        SocketIOServer server = new SocketIOServer(configuration);

        server.addConnectListener(client -> {
            System.out.println("connect " + client.getSessionId() + " " + client.getHandshakeData().getHttpHeaders());
            answer(client, new File(folder, "connect"));
        });
        server.addDisconnectListener(client -> System.out.println("disconnect " + client.getSessionId()));

        Set<String> events = new LinkedHashSet<>(Arrays.asList(CLIENT_EVENTS));
        File[] named = folder.listFiles(File::isDirectory);
        if (named != null) {
            for (File directory : named) {
                if (!directory.getName().equals("connect")) events.add(directory.getName());
            }
        }
        for (String event : events) {
            server.addEventListener(event, Object.class, (client, data, ackRequest) -> {
                System.out.println("<- " + event + " " + data);
                answer(client, new File(folder, event));
            });
        }
        server.start();
        System.out.println("chat stand-in on 127.0.0.1:" + configuration.getPort() + ", answers from " + folder.getAbsolutePath());
    }

    private static void answer(SocketIOClient client, File directory) {
        File[] files = directory.listFiles(file -> file.getName().endsWith(".json"));
        if (files == null) return;
        Arrays.sort(files);
        for (File file : files) {
            String event = file.getName().replaceFirst("\\.json$", "").replaceFirst("^\\d+-", "");
            String payload;
            try {
                payload = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
            } catch (IOException e) {
                System.out.println("unreadable " + file + ": " + e.getMessage());
                continue;
            }
            System.out.println("-> " + event + " " + payload);
            if (payload.isEmpty()) {
                client.sendEvent(event);
            } else {
                client.sendEvent(event, payload);
            }
        }
    }
}
