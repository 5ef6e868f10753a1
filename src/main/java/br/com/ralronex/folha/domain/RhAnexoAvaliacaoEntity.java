/*
 * Maps table rhanexoavaliacao, linking an EloArquivoEntity file to an avaliacao, a matricula and
 * an avaliacaoInformacoes record. toString derives a display label from the file name, cut to a
 * fixed length. equals and hashCode cover avaliacao, eloArquivo, id and matricula but not
 * avaliacaoInformacoes, so two instances that differ only in that link compare equal.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.util.string.EloStringUtils;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Entity(name = "RhAnexoAvaliacao")
@Table(name = "rhanexoavaliacao")
public class RhAnexoAvaliacaoEntity implements EntityDef {

  private static final long serialVersionUID = 1L;
  /**
   * Display limit used by toString: a 45-character name becomes its first 40 characters plus
   * "...", 43 in all, while a name of exactly 40 is returned unchanged.
   */
  private static final int QUANTIDADE_CARACTERES_NOME_ARQUIVO = 40;
  
  /**
   * The key column is idAnexoAvaliacao, filled on persist from sequence S42ANEXOAVALIACAO.
   */
  @Id
  @Column(name = "idAnexoAvaliacao")
  @GeneratedValue(generator = "GEN_ANEXOAVALIACAO", strategy=GenerationType.SEQUENCE)
  @SequenceGenerator(name="GEN_ANEXOAVALIACAO", sequenceName = "S42ANEXOAVALIACAO")
  private Long id;
  
  @ManyToOne
  @JoinColumn(name = "idAvaliacao", referencedColumnName = "idAvaliacao")
  private RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao;
  
  /**
   * CascadeType.ALL carries persist, merge and remove from this row to the file row, so deleting
   * an anexo also deletes its file; NotFoundAction.IGNORE loads a dangling IDARQUIVO as a null
   * eloArquivo instead of raising an error.
   */
  @ManyToOne(cascade = { CascadeType.ALL })
  @JoinColumn(name = "IDARQUIVO", referencedColumnName = "ID")
  @NotFound(action = NotFoundAction.IGNORE)
  private EloArquivoEntity eloArquivo;

  private Long matricula;
  
  /**
   * The idAvaliacaoInformacoes column joins to idAvaliacao on the RhAvaliacaoInformacoesEntity
   * table; this field is left out of equals and hashCode.
   */
  @ManyToOne
  @JoinColumn(name = "idAvaliacaoInformacoes", referencedColumnName = "idAvaliacao")
  private RhAvaliacaoInformacoesEntity avaliacaoInformacoes;

  public Long getId() {
    return id;
  }

  public RhAvaliacaoDesempenhoMovimentacaoEntity getAvaliacao() {
    return avaliacao;
  }

  public EloArquivoEntity getEloArquivo() {
    return eloArquivo;
  }

  public Long getMatricula() {
    return matricula;
  }
  

  public void setId(Long id) {
    this.id = id;
  }

  public void setAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
    this.avaliacao = avaliacao;
  }

  public void setEloArquivo(EloArquivoEntity eloArquivo) {
    this.eloArquivo = eloArquivo;
  }

  public void setMatricula(Long matricula) {
    this.matricula = matricula;
  }

  @Override
  public String toString(){
    // A null file, which includes the dangling-reference case above, or a name that
    // EloStringUtils.isEmpty rejects, falls through to the empty string.
    if (eloArquivo != null && !EloStringUtils.isEmpty(eloArquivo.getNome())) {
      if (eloArquivo.getNome().length() > QUANTIDADE_CARACTERES_NOME_ARQUIVO) {
        return eloArquivo.getNome().substring(0, QUANTIDADE_CARACTERES_NOME_ARQUIVO).concat("...");
      }
      return eloArquivo.getNome();
    }
    return "";
  }
  
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = (prime * result) + ((avaliacao == null) ? 0 : avaliacao.hashCode());
    result = (prime * result) + ((eloArquivo == null) ? 0 : eloArquivo.hashCode());
    result = (prime * result) + ((id == null) ? 0 : id.hashCode());
    result = (prime * result) + ((matricula == null) ? 0 : matricula.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }

    RhAnexoAvaliacaoEntity other = (RhAnexoAvaliacaoEntity) obj;
    if (avaliacao == null) {
      if (other.avaliacao != null) {
        return false;
      }
    } else if (!avaliacao.equals(other.avaliacao)) {
      return false;
    }
    if (eloArquivo == null) {
      if (other.eloArquivo != null) {
        return false;
      }
    } else if (!eloArquivo.equals(other.eloArquivo)) {
      return false;
    }
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!id.equals(other.id)) {
      return false;
    }
    if (matricula == null) {
      if (other.matricula != null) {
        return false;
      }
    } else if (!matricula.equals(other.matricula)) {
      return false;
    }
    return true;
  }

  /**
   * Accessors for the link that equals and hashCode ignore.
   */
  public RhAvaliacaoInformacoesEntity getAvaliacaoInformacoes() {
    return avaliacaoInformacoes;
  }

  public void setAvaliacaoInformacoes(RhAvaliacaoInformacoesEntity avaliacaoInformacoes) {
    this.avaliacaoInformacoes = avaliacaoInformacoes;
  }
  
  
}
