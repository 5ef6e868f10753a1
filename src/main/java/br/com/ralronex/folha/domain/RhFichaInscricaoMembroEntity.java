/*
 * Maps one membership application record to a JPA entity, with Lombok generating accessors,
 * equals, hashCode and toString from every field except comarcas. Several references share a
 * column of the same row: entidade feeds both entidade and funcionario, pais feeds pais and uf,
 * and cidade feeds cidade, bairro and logradouro. The child comarcas rows are loaded eagerly with
 * each record and saved or deleted along with it.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.PaisEntity;
import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;
import br.com.ralronex.tributacao.domain.aise.BairroEntity;
import br.com.ralronex.tributacao.domain.aise.LogradouroEntity;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

@Entity(name="rhFichaInscricaoMembro")
@Table(name="rhfichainscricaomembro")
@Data
@ToString(exclude = "comarcas")
@EqualsAndHashCode(exclude = "comarcas")
public class RhFichaInscricaoMembroEntity implements EntityDef {

	private static final long serialVersionUID = 1L;
	
	/**
	 * No generator is declared, so the identifier must be set before the entity is persisted.
	 */
	@Id
    private Long                                        idFichaInscricao;
	
	@ManyToOne
    @JoinColumn(name = "entidade", referencedColumnName = "entidade")
    private EntidadeEntity                              entidade;
	
	/**
	 * The employee is found by the pair of this row's entidade and matricula columns; the entidade
	 * half is a read-only formula, so that column is written only through the entidade field.
	 */
	@OneToOne
    @JoinColumnsOrFormulas(value = {
            @JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
            @JoinColumnOrFormula(column = @JoinColumn(name = "matricula", referencedColumnName = "matricula")) })
    private RhFuncionarioEntity                         funcionario;
	
    @Temporal(TemporalType.TIMESTAMP)
    private Date                                        dataUltimaAtualizacao;
    
    private String                                      atribuicoes;
    
    private Date                                        ingressoCarreira;
    
    private Date                                        posseAtualEntrancia;
    
    private Date                                        posseAtualComarca;
    
    private String										cep;
    
    @ManyToOne
    @JoinColumn(name = "pais", referencedColumnName = "pais")
    private PaisEntity                            		pais;
    
    @ManyToOne
    @JoinColumnsOrFormulas(value = {
            @JoinColumnOrFormula(formula = @JoinFormula(value = "pais", referencedColumnName = "pais")),
            @JoinColumnOrFormula(column = @JoinColumn(name = "uf", referencedColumnName = "unidadefederacao")) })
    private UnidadeFederacaoEntity                      uf;
    
    @ManyToOne
    @JoinColumn(name = "cidade", referencedColumnName = "cidade")
    private CidadeEntity                                cidade;
    
    /**
     * Bairro is keyed within a city: a row with cidade 10 and bairro 5 resolves to bairro 5 of
     * city 10, so changing cidade also changes which bairro and logradouro are loaded.
     */
    @ManyToOne
    @JoinColumnsOrFormulas(value = {
            @JoinColumnOrFormula(formula = @JoinFormula(value = "cidade", referencedColumnName = "cidade")),
            @JoinColumnOrFormula(column = @JoinColumn(name = "bairro", referencedColumnName = "bairro")) })
    private BairroEntity                                bairro;
    
    @ManyToOne
    @JoinColumnsOrFormulas(value = {
            @JoinColumnOrFormula(formula = @JoinFormula(value = "cidade", referencedColumnName = "cidade")),
            @JoinColumnOrFormula(column = @JoinColumn(name = "logradouro", referencedColumnName = "logradouro")) })
    private LogradouroEntity                            logradouro;
    
    private String										complemento;
    
    private String										numero;
    
    private String										tempestividadeServico;
    
    private String										fundamentosPedido;
    
    /**
     * The child rows own the link through their fichaInscricao field, so each added element must
     * point back to this entity; removing an element from the list deletes its row.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true, mappedBy = "fichaInscricao", fetch = FetchType.EAGER)
    private List<RhFichaInscricaoMembroComarcaEntity> 	comarcas;

}
