/*
 * Maps rheventocalculo, which pairs a payroll event with a class under a composite key and adds
 * the payslip label. Both the event and the class are read-only joins that share the entidade
 * column. Incidence rows hang off this record through their own embedded key and follow its
 * persistence operations by cascade. Identity rests on the key alone.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity(name = "rhEventoCalculo")
@Table(name = "rheventocalculo")
public class RhEventoCalculoEntity implements EntityDef {
   private static final long serialVersionUID = 1L;
   
   @EmbeddedId
   private RhEventoCalculoPK id;

   /**
    * Name the payslip prints for the event in this class, read by the payslip SQL.
    */
   private String sinonimo;

   /**
    * Read-only join on entidade and evento; the event is chosen by the row's columns, not by
    * setRhEvento.
    */
   @ManyToOne
   @JoinColumns(value = {
         @JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
         @JoinColumn(name = "evento", referencedColumnName = "evento", insertable = false, updatable = false) })
   private RhEventoEntity rhEvento;

   /**
    * Read-only join on entidade and classe, sharing entidade with the event join, so event and
    * class always belong to the same entity.
    */
   @ManyToOne
   @JoinColumns(value = { @JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
         @JoinColumn(name = "classe", referencedColumnName = "classe", insertable = false, updatable = false) })
   private RhClasseEntity rhClasse;

   /**
    * The incidence side owns the link through its embedded key field eventoCalculo. Cascade ALL
    * without orphan removal means dropping an item from this list does not delete its row.
    */
   @OneToMany(cascade = CascadeType.ALL, mappedBy = "id.eventoCalculo")
   private List<RhIncidenciaEventoEntity> incidenciaEvento;

   public RhEventoCalculoPK getId() {
      return id;
   }

   public void setId(RhEventoCalculoPK id) {
      this.id = id;
   }

   public RhEventoEntity getRhEvento() {
      return rhEvento;
   }

   public void setRhEvento(RhEventoEntity rhEvento) {
      this.rhEvento = rhEvento;
   }

   public RhClasseEntity getRhClasse() {
      return rhClasse;
   }

   public void setRhClasse(RhClasseEntity rhClasse) {
      this.rhClasse = rhClasse;
   }

   /**
    * Hash and equality depend only on the key, so instances with a null id are equal to each
    * other.
    */
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((id == null) ? 0 : id.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (getClass() != obj.getClass())
         return false;
      RhEventoCalculoEntity other = (RhEventoCalculoEntity) obj;
      if (id == null) {
         if (other.id != null)
            return false;
      } else if (!id.equals(other.id))
         return false;
      return true;
   }
}
