/*
 * Maps a person's HR data in rhpessoa under the entity name RhPessoaAise, with Lombok generating a
 * getter and setter for every field. The key is the person's code, and the one-to-one to
 * PessoaEntity joins on that same key, so both rows share one id. The fields cover parentage, sex,
 * marital status, schooling, birth and death records, physical traits and nationality. They also
 * cover identity, voter, work-card, social-insurance, driver's-licence, RIC and military-service
 * documents.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.GrauInstrucaoEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

/**
 * Dados pessoais de RH da pessoa como o cadastro de pessoas os lê (tabela rhpessoa, a mesma de
 * folha.domain.RhPessoaEntity, que mapeia só nascimento, PIS e deficiência): documentos,
 * filiação, complemento e nacionalidade que o recadastro copia.
 */
@Entity(name = "RhPessoaAise")
@Table(name = "rhpessoa")
@Getter
@Setter
public class RhPessoa implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * Must equal the pessoa code of the matching pessoa row, because the one-to-one below joins by
	 * primary key. The value is assigned, not generated.
	 */
	@Id
	@Column(name = "pessoa")
	private Long id;

	/**
	 * A primary-key join has no foreign-key column: the person is found by this row's id.
	 * PessoaEntity maps its side of the link the same way.
	 */
	@OneToOne
	@PrimaryKeyJoinColumn
	private PessoaEntity pessoa;

	/**
	 * Unannotated fields map to columns named after the field under the JPA provider's naming
	 * rules; only the links declare their column names.
	 */
	private String nomePai;
	private String nomeMae;
	private String sexo;
	private String estadoCivil;
	/**
	 * The schooling level joins column grauinstrucao to idgrauinstrucao, and many people can share
	 * one level.
	 */
	@ManyToOne
	@JoinColumn(name = "grauinstrucao", referencedColumnName = "idgrauinstrucao")
	private GrauInstrucaoEntity grauInstrucao;
	/**
	 * The DATE temporal type keeps only the calendar day, so any time of day on birth, death and
	 * document dates is dropped.
	 */
	@Temporal(TemporalType.DATE)
	private Date dataNascimento;
	/**
	 * The birth city and the voter-registration city further down both point to the city table
	 * through its cidade column.
	 */
	@ManyToOne
	@JoinColumn(name = "cidadenascimento", referencedColumnName = "cidade")
	private CidadeEntity cidadeNascimento;
	private String certidaoNascimento;
	private String livroCertidaoNascimento;
	private String folhaCertidaoNascimento;
	@Temporal(TemporalType.DATE)
	private Date dataObito;
	private String causaMorte;
	private String certidaoObito;
	private String livroCertidaoObito;
	private String folhaCertidaoObito;
	private String tipoSanguineo;
	/**
	 * Weight and height are BigDecimal, so the stored decimal digits are kept exactly; this class
	 * fixes no units for them.
	 */
	private BigDecimal peso;
	private BigDecimal altura;
	private String cor;
	private String cabelo;
	private String olhos;
	private String deficiente;
	private String sinais;
	private String nacionalidade;
	private String registroGeral;
	private String carteiraModelo19;
	@Temporal(TemporalType.DATE)
	private Date dataChegada;
	private String tituloEleitor;
	private String secaoEleitoral;
	private String zonaEleitoral;
	@ManyToOne
	@JoinColumn(name = "cidadetitulo", referencedColumnName = "cidade")
	private CidadeEntity cidadeTitulo;
	private String registroProfissional;
	private String orgaoRegistroProfissional;
	@Temporal(TemporalType.DATE)
	private Date dataRegistroProfissional;
	private String ctps;
	private String serieCtps;
	private String estadoCtps;
	@Temporal(TemporalType.DATE)
	private Date dataExpedicaoCtps;
	private String pis;
	@Temporal(TemporalType.DATE)
	private Date dataPis;
	private String inscricaoInss;
	@Temporal(TemporalType.DATE)
	private Date dataInss;
	private String cnh;
	private String categoriaCnh;
	private String prontuarioCnh;
	private String observacaoCnh;
	@Temporal(TemporalType.DATE)
	private Date dataExpedicaoCnh;
	@Temporal(TemporalType.DATE)
	private Date dataValidadeCnh;
	private String numeroRic;
	@Temporal(TemporalType.DATE)
	private Date dataExpedicaoRic;
	@Temporal(TemporalType.DATE)
	private Date dataValidadeRic;
	private String reservista;
	private String regiaoReservista;
	private String categoriaReservista;
}
