/*
 * Turns a job application submit model into a JSON value. It first builds a request from the offer
 * id, the attachment list, the message and the copy flag. The request is then encoded into a map
 * with the injected JsonFormat and combined with the model's form values. The combined map is
 * wrapped as the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.builders.ListBuilder;

import kotlinx.serialization.json.JsonNull;

public final class JobApplicationSubmitTransformer implements ItemTransformer {

    public final JsonFormat json;

    public JobApplicationSubmitTransformer(JsonFormat json) {
        this.json = json;
    }

    @Override
    public final Object transform(Object input) {
        JobApplicationSubmitModel model = (JobApplicationSubmitModel) input;

        Long jobOfferId = model.jobOfferId;


        // The CV is added before any other attachment and is the only one marked true; a null CV
        // id adds nothing.
        ListBuilder builder = com.uber.rxdogtag.r.l();
        String cvId = model.cvId;
        if (cvId != null) {
            builder.add(new JobApplicationAttachmentRequestDto(cvId, true));
        }

        // attachmentIds is cast to a list of strings, and each id becomes an attachment marked
        // false, in list order.
        for (String attachmentId : (ArrayList<String>) model.attachmentIds) {
            builder.add(new JobApplicationAttachmentRequestDto(attachmentId, false));
        }
        List<JobApplicationAttachmentRequestDto> attachments = builder.build();


        String message = model.message;
        boolean sendCopy = model.sendCopy;


        JobApplicationSubmitRequest request = new JobApplicationSubmitRequest(
                jobOfferId,
                attachments,
                message,
                sendCopy
        );


        // Empty form values are sent as JSON null
        LinkedHashMap formValues = model.formValues;
        Map jsonValues = new LinkedHashMap<>(
                kotlin.collections.e0.X(formValues.size())
        );
        // Entries keep their insertion order, and values are cast to String, so a value of abc
        // becomes a JSON string primitive holding abc.
        for (Map.Entry entry : (Set<Map.Entry>) formValues.entrySet()) {
            Object key = entry.getKey();
            String value = (String) entry.getValue();
            Object jsonPrimitive = value.length() == 0 ? JsonNull.INSTANCE : JsonPrimitiveFactory.ofString(value);
            jsonValues.put(key, jsonPrimitive);
        }


        // The request is encoded through its companion serializer, cast to EncodingStrategy, and
        // turned into a map so the form values can be combined with it.
        Map base = JsonPrimitiveFactory.toMap(
                json.encodeToElement(
                        (EncodingStrategy) JobApplicationSubmitRequest.Companion.serializer(),
                        request
                )
        );

        LinkedHashMap merged = kotlin.collections.d0.f0(base, jsonValues);


        return new kotlinx.serialization.json.c(merged);
    }
}
