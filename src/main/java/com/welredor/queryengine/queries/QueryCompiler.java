/*
 * Turns a project definition into a QueryExecutor. One Interpreter and one EvalContext are built
 * for the whole project, and each named FunctionCall in definitions.queries is evaluated against
 * them. A result that is a QueryExpression is wrapped in a QueryDefinition and paired with its
 * name. Queries whose evaluation throws IllegalArgumentException are dropped. The surviving pairs
 * become the executor's query map, alongside the value accessor, metadata and config.
 */
package com.welredor.queryengine.queries;

import com.welredor.queryengine.interpreter.Interpreter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import unnamed.EvalContext;
import unnamed.FunctionCall;
import unnamed.ProjectDefinition;
import unnamed.QueryDefinition;
import unnamed.QueryDefinitions;
import unnamed.QueryExpression;
import unnamed.SubexpressionsLookup;
import unnamed.TaskDispatcher;
import unnamed.VariantDispatcher;

public final class QueryCompiler {
   public static QueryExecutor compile(ProjectDefinition project, VariantDispatcher valueAccessor, TaskDispatcher digestDispatcher, TaskDispatcher encodeDispatcher) {
      Interpreter interpreter = new Interpreter(valueAccessor, digestDispatcher, encodeDispatcher);
      QueryDefinitions definitions = project.definitions;
      List constants = definitions.constants;
      List paths = definitions.paths;
      List lookups = definitions.lookups;
      List optionalLookups = definitions.optionalLookups;
      // Missing optional lookups and missing subexpressions are both replaced by empty lists, so
      // these two context inputs are never null.
      List lookupsOrEmpty = optionalLookups == null ? EmptyList.INSTANCE : optionalLookups;
      List subexpressions = definitions.subexpressions;
      // A new LinkedHashMap is made for each compile call and, through the shared context, is used
      // by every query evaluated in this call.
      SubexpressionsLookup subexpressionsLookup = subexpressions != null
            ? new SubexpressionsLookup(subexpressions, new LinkedHashMap<>())
            : new SubexpressionsLookup(EmptyList.INSTANCE, new LinkedHashMap<>());
      EvalContext context = new EvalContext(constants, paths, lookups, lookupsOrEmpty, subexpressionsLookup);
      Map queries = definitions.queries;
      ArrayList compiled = new ArrayList<>();

      for (Map.Entry entry : (Set<Map.Entry>) queries.entrySet()) {
         String name = (String) entry.getKey();
         FunctionCall call = (FunctionCall) entry.getValue();
         Pair pair = null;
         QueryExpression query = null;
         try {
            Object value = interpreter.evaluateValue(context, call);
            // Only IllegalArgumentException is caught. A null result here, or a value that is not
            // a QueryExpression on the next line, throws out of compile and stops the whole
            // compilation.
            value.getClass();
            query = (QueryExpression) value;
         } catch (IllegalArgumentException e) {
            // queries that fail to compile are skipped
         }

         if (query != null) {
            interpreter.queryBuilder.getClass();
            Queries$makeQuery$result$1 result = new Queries$makeQuery$result$1(query);
            QueryDefinition definition = new QueryDefinition(query, result, query);
            pair = new Pair<>(name, definition);
         }

         if (pair != null) {
            compiled.add(pair);
         }
      }

      Map compiledQueries = MapsKt.toMap(compiled);
      Map config = project.config;
      Map metadata = project.definitions.metadata;
      return new QueryExecutor(valueAccessor, compiledQueries, metadata, config);
   }
}
