/*
 * Holds one person's re-registration record as a JPA entity. Identity fields live on this row,
 * while fourteen one-to-one children (complement, address, contact, documents, bank and others)
 * hang off it and are cascaded with it. Every child is created at construction already pointing
 * back at this instance, so a fresh record can be filled through its getters and persisted in one
 * call. validar(ValidacaoException) gathers the labels of required fields that are blank, reading
 * some of them from the complement child, and validar() wraps it to raise the result.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.ValidationEntityDef;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.StringUtils;

@Entity(name = "RecadastroPessoa")
@Table(name = "rhrecadastropessoa")
public class RecadastroPessoaEntity implements ValidationEntityDef {
	
	private static final long serialVersionUID = 8637233119467286005L;
	
	/**
	 * Left null on a new instance and filled from the S42RECADASTROPESSOA database sequence when
	 * the provider persists the row; the generator name only links this annotation pair.
	 */
	@Id
    @GeneratedValue(generator = "GEN_RECADASTROPESSOA", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "GEN_RECADASTROPESSOA", sequenceName = "S42RECADASTROPESSOA")
    private Long id;

    private String cpfCnpj;

    private String nome;

    private String fantasia;

    private String rg;

    private String rgEmissor;

    private String rgUf;

    /**
     * Stored as a date only, so any time of day on the Date is not kept in the column.
     */
    @Temporal(TemporalType.DATE)
    private Date rgDataEmissao;

    private String nomePai;

    private String nomeMae;
    
    /**
     * mappedBy makes the child's recadastroPessoa field the owning side that holds the link.
     * Cascade ALL carries persist, merge and remove from this record to the child, and
     * orphanRemoval deletes a child that loses its reference. The initializer builds an empty
     * child already pointing at this instance. The same pattern repeats for every relation below,
     * so persisting a new record inserts one row per child.
     */
    @OneToOne(mappedBy = "recadastroPessoa", cascade = CascadeType.ALL, orphanRemoval = true)
    private RecadastroPessoaComplementoEntity complemento = new RecadastroPessoaComplementoEntity(this);
    
    @OneToOne(mappedBy = "recadastroPessoa", cascade = CascadeType.ALL, orphanRemoval = true)
    private RecadastroEnderecoPessoaEntity endereco = new RecadastroEnderecoPessoaEntity(this);

    @OneToOne(mappedBy = "recadastroPessoa", cascade = CascadeType.ALL, orphanRemoval = true)
    private RecadastroContatoPessoaEntity contato = new RecadastroContatoPessoaEntity(this);
    
    @OneToOne(mappedBy = "recadastroPessoa", cascade = CascadeType.ALL, orphanRemoval = true)
    private RecadastroImagemPessoaEntity imagem = new RecadastroImagemPessoaEntity(this);
    
    @OneToOne(mappedBy = "recadastroPessoa", cascade = CascadeType.ALL, orphanRemoval = true)
    private RecadastroPessoaRegistroProfissionalEntity registroProfissional = new RecadastroPessoaRegistroProfissionalEntity(this);
    
    @OneToOne(mappedBy = "recadastroPessoa", cascade = CascadeType.ALL, orphanRemoval = true)
    private RecadastroPessoaTituloEleitorEntity tituloEleitor = new RecadastroPessoaTituloEleitorEntity(this);
    
    @OneToOne(mappedBy = "recadastroPessoa", cascade = CascadeType.ALL, orphanRemoval = true)
    private RecadastroPessoaNacionalidadeEntity nacionalidade = new RecadastroPessoaNacionalidadeEntity(this);
    
    @OneToOne(mappedBy = "recadastroPessoa", cascade = CascadeType.ALL, orphanRemoval = true)
    private RecadastroPessoaCtpsEntity ctps = new RecadastroPessoaCtpsEntity(this);
    
    @OneToOne(mappedBy = "recadastroPessoa", cascade = CascadeType.ALL, orphanRemoval = true)
    private RecadastroPessoaPisEntity pis = new RecadastroPessoaPisEntity(this);
    
    @OneToOne(mappedBy = "recadastroPessoa", cascade = CascadeType.ALL, orphanRemoval = true)
    private RecadastroPessoaInssEntity inss = new RecadastroPessoaInssEntity(this);
    
    @OneToOne(mappedBy = "recadastroPessoa", cascade = CascadeType.ALL, orphanRemoval = true)
    private RecadastroPessoaCnhEntity cnh = new RecadastroPessoaCnhEntity(this);

    @OneToOne(mappedBy = "recadastroPessoa", cascade = CascadeType.ALL, orphanRemoval = true)
    private RecadastroPessoaRicEntity ric = new RecadastroPessoaRicEntity(this);
    
    @OneToOne(mappedBy = "recadastroPessoa", cascade = CascadeType.ALL, orphanRemoval = true)
    private RecadastroPessoaReservistaEntity reservista = new RecadastroPessoaReservistaEntity(this);

    @OneToOne(mappedBy = "recadastroPessoa", cascade = CascadeType.ALL, orphanRemoval = true)
    private RecadastroPessoaBancoEntity banco = new RecadastroPessoaBancoEntity(this);

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getFantasia() {
        return fantasia;
    }

    public void setFantasia(String fantasia) {
        this.fantasia = fantasia;
    }

    public String getRg() {
        return rg;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public String getRgEmissor() {
        return rgEmissor;
    }

    public void setRgEmissor(String rgEmissor) {
        this.rgEmissor = rgEmissor;
    }

    public String getRgUf() {
        return rgUf;
    }

    public void setRgUf(String rgUf) {
        this.rgUf = rgUf;
    }

    public Date getRgDataEmissao() {
        return rgDataEmissao;
    }

    public void setRgDataEmissao(Date rgDataEmissao) {
        this.rgDataEmissao = rgDataEmissao;
    }

    public String getNomePai() {
        return nomePai;
    }

    public void setNomePai(String nomePai) {
        this.nomePai = nomePai;
    }

    public String getNomeMae() {
        return nomeMae;
    }

    public void setNomeMae(String nomeMae) {
        this.nomeMae = nomeMae;
    }

    public RecadastroEnderecoPessoaEntity getEndereco() {
        return endereco;
    }

    /**
     * Only swaps the reference. The new child's own recadastroPessoa is not touched, and since
     * that side owns the link it must already point at this instance. The replaced child becomes
     * an orphan and is removed by orphanRemoval. The other relation setters work the same way.
     */
    public void setEndereco(RecadastroEnderecoPessoaEntity endereco) {
        this.endereco = endereco;
    }

    public RecadastroContatoPessoaEntity getContato() {
        return contato;
    }

    public void setContato(RecadastroContatoPessoaEntity contato) {
        this.contato = contato;
    }

    public RecadastroImagemPessoaEntity getImagem() {
        return imagem;
    }

    public void setImagem(RecadastroImagemPessoaEntity imagem) {
        this.imagem = imagem;
    }

    public RecadastroPessoaRegistroProfissionalEntity getRegistroProfissional() {
        return registroProfissional;
    }

    public void setRegistroProfissional(RecadastroPessoaRegistroProfissionalEntity registroProfissional) {
        this.registroProfissional = registroProfissional;
    }

    public RecadastroPessoaTituloEleitorEntity getTituloEleitor() {
        return tituloEleitor;
    }

    public void setTituloEleitor(RecadastroPessoaTituloEleitorEntity tituloEleitor) {
        this.tituloEleitor = tituloEleitor;
    }

    public RecadastroPessoaNacionalidadeEntity getNacionalidade() {
        return nacionalidade;
    }

    public void setNacionalidade(RecadastroPessoaNacionalidadeEntity nacionalidade) {
        this.nacionalidade = nacionalidade;
    }

    public RecadastroPessoaBancoEntity getBanco() {
        return banco;
    }

    public void setBanco(RecadastroPessoaBancoEntity banco) {
        this.banco = banco;
    }

	public RecadastroPessoaComplementoEntity getComplemento() {
		return complemento;
	}

	/**
	 * validar reads sexo, estado civil, instrução, data de nascimento and cor de pele from this
	 * child without a null check, so it must not be set to null before validation runs.
	 */
	public void setComplemento(RecadastroPessoaComplementoEntity complemento) {
		this.complemento = complemento;
	}

	public RecadastroPessoaCtpsEntity getCtps() {
		return ctps;
	}

	public void setCtps(RecadastroPessoaCtpsEntity ctps) {
		this.ctps = ctps;
	}

	public RecadastroPessoaPisEntity getPis() {
		return pis;
	}

	public void setPis(RecadastroPessoaPisEntity pis) {
		this.pis = pis;
	}

	public RecadastroPessoaInssEntity getInss() {
		return inss;
	}

	public void setInss(RecadastroPessoaInssEntity inss) {
		this.inss = inss;
	}

	public RecadastroPessoaCnhEntity getCnh() {
		return cnh;
	}

	public void setCnh(RecadastroPessoaCnhEntity cnh) {
		this.cnh = cnh;
	}

	public RecadastroPessoaRicEntity getRic() {
		return ric;
	}

	public void setRic(RecadastroPessoaRicEntity ric) {
		this.ric = ric;
	}

	public RecadastroPessoaReservistaEntity getReservista() {
		return reservista;
	}

	public void setReservista(RecadastroPessoaReservistaEntity reservista) {
		this.reservista = reservista;
	}
	
	/**
	 * Adds at most one message to ve, naming every blank required field, which lets a caller
	 * collect messages from several entities into one exception. CPF and Nome come from this row;
	 * the other five come from complemento.
	 */
	@Override
	public void validar(ValidacaoException ve) {
		// Labels are appended in check order, and that is the order in which they appear in the
		// message.
		List<String> camposObrigatorios = new ArrayList<>();
		
		if (EloStringUtils.isEmpty(cpfCnpj)) {
			camposObrigatorios.add("CPF");
		}
		if (EloStringUtils.isEmpty(nome)) {
			camposObrigatorios.add("Nome");			
		}
		if (EloStringUtils.isEmpty(complemento.getSexo())) {
			camposObrigatorios.add("Sexo");
		}
		if (EloStringUtils.isEmpty(complemento.getEstadoCivil())) {
			camposObrigatorios.add("Estado Civil");
		}
		// For these two fields only a null value counts as missing, unlike the string fields,
		// which go through EloStringUtils.isEmpty.
		if (Objects.isNull(complemento.getGrauInstrucao())) {
			camposObrigatorios.add("Instrução");
		}
		if (Objects.isNull(complemento.getDataNascimento())) {
			camposObrigatorios.add("Data de Nascimento");
		}
		if (EloStringUtils.isEmpty(complemento.getCorPele())) {
			camposObrigatorios.add("Cor de Pele");
		}
		
		// Chooses the wording by count. With Nome and Sexo blank, the list is [Nome, Sexo] and the
		// message ends "não estão preenchidos: Nome, Sexo.". With only CPF blank, a one-element
		// join has no separator, so the message is "O campo CPF dos dados pessoais é
		// obrigatório.". With nothing blank, no message is added.
		if (!EloListUtils.safeIsEmpty(camposObrigatorios)) {
			if (camposObrigatorios.size() > 1) {
			    ve.adicionarMensagem("Os seguintes campos obrigatórios dos dados pessoais não estão preenchidos: " + 
			    			StringUtils.join(camposObrigatorios, ", ") + ".");
			} else {
				ve.adicionarMensagem("O campo " + 
						StringUtils.join(camposObrigatorios, ", ")
					    + " dos dados pessoais é obrigatório.");
			}
		}
	}

	/**
	 * Validates this record alone. A fresh ValidacaoException collects the messages, and
	 * lancarException runs only after validar(ve) has filled it, so whatever lancarException
	 * reports includes the missing-field message.
	 */
	@Override
	public void validar() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		validar(ve);
		ve.lancarException();
	}
}
