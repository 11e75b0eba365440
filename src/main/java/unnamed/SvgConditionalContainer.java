/*
 * Base for SVG container elements that keep an ordered list of child drawables, an element id and
 * the sets read and written through ParserFilterSets. The sets start null, and the setters and
 * getters store and return the same HashSet objects rather than copies.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class SvgConditionalContainer extends SvgNodeElement implements SvgChildContainer, ParserFilterSets {
   /**
    * The constructor creates this list empty, so getChildren never returns null; it returns the
    * live list, so changes made by callers reach the container.
    */
   public ArrayList children;
   public HashSet requiredFeatures;
   public String elementId;
   public HashSet requiredExtensions;
   public HashSet systemLanguage;

   public SvgConditionalContainer() {
      this.children = new ArrayList<>();
      this.requiredFeatures = null;
      this.elementId = null;
      this.requiredExtensions = null;
      this.systemLanguage = null;
   }

   @Override
   public final List getChildren() {
      return this.children;
   }

   @Override
   public void addChild(SvgDrawable child) throws SVGParseException {
      this.children.add(child);
   }

   @Override
   public final Set getExcluded() {
      return this.requiredFeatures;
   }

   @Override
   public final Set getIncluded() {
      return null;
   }

   @Override
   public final Set getNested() {
      return this.systemLanguage;
   }

   @Override
   public final Set getRequired() {
      return this.requiredExtensions;
   }

   @Override
   public final String getTag() {
      return this.elementId;
   }

   @Override
   public final void setExcluded(HashSet features) {
      this.requiredFeatures = features;
   }

   @Override
   public final void setIncluded(HashSet languages) {
      this.systemLanguage = languages;
   }

   @Override
   public final void setNested(HashSet extensions) {
      this.requiredExtensions = extensions;
   }

   @Override
   public final void setRequired(HashSet set) {
   }

   @Override
   public final void setTag(String tag) {
      this.elementId = tag;
   }
}
