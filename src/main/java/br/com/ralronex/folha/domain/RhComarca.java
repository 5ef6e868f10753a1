/*
 * Maps the rhcomarca table to a JPA entity keyed by codigoComarca, with Lombok generating a getter
 * and setter for every field. It also keeps a one-to-many view of the lotacoes that point at it.
 * Equality and hashing are written out by hand over the seven column fields, read through the
 * generated getters in one fixed order. Both follow the canEqual pattern, which lets a subclass
 * refuse equality with a plain instance.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import groovy.transform.ToString;

import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * The persistent class for the rhcomarca database table.
 * 
 */

@ToString
@Entity(name="RhComarca")
@Table(name="rhcomarca")
@Getter
@Setter
public class RhComarca implements EntityDef {
  private static final long serialVersionUID = -3134229935220703428L;

  /**
   * This is the sole id, yet equals and hashCode below use every column, not just this one.
   */
  @Id
  private Long codigoComarca;

  private String comarcaForo;
  private Long classificacao;
  private Long codigoComarcaRegiao;
  private Long entrancia;
  private Long sede;
  private Date inicioVigencia;

  /**
   * Inverse side owned by the comarca field of RhLotacaoEntity; edits to this list are not written
   * from here.
   */
  @OneToMany(mappedBy = "comarca")
  private List<RhLotacaoEntity> lotacoes;

  /**
   * Two instances are equal when every column matches; the lotacoes list is left out, so two loads
   * of the same row are equal. Any setter call changes the result, so do not mutate an instance
   * held in a hash-based collection.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RhComarca)) {
      return false;
    }
    RhComarca other = (RhComarca) o;
    // Asking the other object as well keeps equals symmetric when a subclass overrides canEqual to
    // reject plain RhComarca instances.
    if (!other.canEqual(this)) {
      return false;
    }
    Object thisCodigoComarca = getCodigoComarca();
    Object otherCodigoComarca = other.getCodigoComarca();
    // Each field check treats two nulls as a match and a single null as a mismatch; the same test
    // repeats for the six fields below.
    if (thisCodigoComarca == null ? otherCodigoComarca != null : !thisCodigoComarca.equals(otherCodigoComarca)) {
      return false;
    }
    Object thisClassificacao = getClassificacao();
    Object otherClassificacao = other.getClassificacao();
    if (thisClassificacao == null ? otherClassificacao != null : !thisClassificacao.equals(otherClassificacao)) {
      return false;
    }
    Object thisCodigoComarcaRegiao = getCodigoComarcaRegiao();
    Object otherCodigoComarcaRegiao = other.getCodigoComarcaRegiao();
    if (thisCodigoComarcaRegiao == null ? otherCodigoComarcaRegiao != null
        : !thisCodigoComarcaRegiao.equals(otherCodigoComarcaRegiao)) {
      return false;
    }
    Object thisEntrancia = getEntrancia();
    Object otherEntrancia = other.getEntrancia();
    if (thisEntrancia == null ? otherEntrancia != null : !thisEntrancia.equals(otherEntrancia)) {
      return false;
    }
    Object thisSede = getSede();
    Object otherSede = other.getSede();
    if (thisSede == null ? otherSede != null : !thisSede.equals(otherSede)) {
      return false;
    }
    Object thisComarcaForo = getComarcaForo();
    Object otherComarcaForo = other.getComarcaForo();
    if (thisComarcaForo == null ? otherComarcaForo != null : !thisComarcaForo.equals(otherComarcaForo)) {
      return false;
    }
    // java.util.Date equality compares the exact millisecond value, so two dates on the same day
    // with different times are not equal.
    Object thisInicioVigencia = getInicioVigencia();
    Object otherInicioVigencia = other.getInicioVigencia();
    if (thisInicioVigencia == null ? otherInicioVigencia != null
        : !thisInicioVigencia.equals(otherInicioVigencia)) {
      return false;
    }
    return true;
  }

  /**
   * A subclass that adds state should override this to accept only its own type; otherwise a
   * subclass and a plain instance could compare equal.
   */
  protected boolean canEqual(Object other) {
    return other instanceof RhComarca;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 59 and adds the field's hash, or 43 for null.
    // A null codigoComarca gives 1*59+43 = 102 after the first step. The field order matches
    // equals.
    final int prime = 59;
    int result = 1;
    Object codigoComarcaValue = getCodigoComarca();
    result = result * prime + (codigoComarcaValue == null ? 43 : codigoComarcaValue.hashCode());
    Object classificacaoValue = getClassificacao();
    result = result * prime + (classificacaoValue == null ? 43 : classificacaoValue.hashCode());
    Object codigoComarcaRegiaoValue = getCodigoComarcaRegiao();
    result = result * prime + (codigoComarcaRegiaoValue == null ? 43 : codigoComarcaRegiaoValue.hashCode());
    Object entranciaValue = getEntrancia();
    result = result * prime + (entranciaValue == null ? 43 : entranciaValue.hashCode());
    Object sedeValue = getSede();
    result = result * prime + (sedeValue == null ? 43 : sedeValue.hashCode());
    Object comarcaForoValue = getComarcaForo();
    result = result * prime + (comarcaForoValue == null ? 43 : comarcaForoValue.hashCode());
    Object inicioVigenciaValue = getInicioVigencia();
    result = result * prime + (inicioVigenciaValue == null ? 43 : inicioVigenciaValue.hashCode());
    return result;
  }

}
