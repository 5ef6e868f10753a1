/*
 * Saves general registrations: each public save takes the next code from the repository sequence
 * for its kind, fills the key, inclusion date and user where they are missing, then saves the
 * linked person and finally the registration. Before the person is saved, its empty inclusion user
 * is set to the default user, and every contact and address gets a key pointing back to that
 * person, so those children reference it when saved with it. The bean is prototype scoped, so
 * Spring creates a new instance for each lookup or injection.
 */
package br.com.ralronex.tributacao.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAisePK;
import br.com.ralronex.tributacao.domain.aise.ContatoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.ContatoPessoaPK;
import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaPK;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.repository.aise.RepositoryCadastroGeral;
import br.com.ralronex.tributacao.service.SrvCadastros;
import br.com.ralronex.tributacao.service.SrvPessoa;
import br.com.ralronex.unico.rest.exception.UnicoClientException;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloService("srvCadastros")
@Scope("prototype")
public class SrvCadastrosImpl extends EloLogger implements SrvCadastros {

    /**
     * Default user written into the registration and into the person whenever their user field is
     * empty.
     */
    private final String USUARIO_PADRAO = "WEB_AISE_SRVCAD";

    @Resource
    private RepositoryCadastroGeral repositoryCadastroGeral;

    @Resource
    private SrvPessoa srvPessoa;
    
    @Override
    public CadastroGeralAiseEntity salvarCadastroGeralAvulso(CadastroGeralAiseEntity cadastroGeral) throws UnicoClientException {
        // The avulso sequence supplies the code here; the cemiterio save mirrors this with its own
        // sequence and type constant.
        Long codigo = repositoryCadastroGeral.getSequenceAvulso();
        Long tipoCadastro = CadastroGeralAiseEntity.TIPOCADASTRO_AVULSO;
        return salvaCadastroGeral(cadastroGeral, tipoCadastro, codigo);
    }

    @Override
    public CadastroGeralAiseEntity salvarCadastroGeralCemiterio(CadastroGeralAiseEntity cadastroGeral) throws UnicoClientException {
        Long codigo = repositoryCadastroGeral.getSequenceCemiterio();
        Long tipoCadastro = CadastroGeralAiseEntity.TIPOCADASTRO_CEMITERIO;
        return salvaCadastroGeral(cadastroGeral, tipoCadastro, codigo);
    }

    private CadastroGeralAiseEntity salvaCadastroGeral(CadastroGeralAiseEntity cadastroGeral, Long tipoCadastro, Long codigo) throws UnicoClientException {
        // An existing key is kept as is, so updates keep their code and type; only a registration
        // without a key gets the sequence code and the kind passed in.
        if (cadastroGeral.getId() == null) {
            cadastroGeral.setId(new CadastroGeralAisePK());
            cadastroGeral.getId().setCodigo(codigo);
            cadastroGeral.getId().setTipo(tipoCadastro);
        }

        // Existing inclusion dates and users are kept; the defaults only fill values that are
        // missing.
        if (cadastroGeral.getDataInclusao() == null) {
            cadastroGeral.setDataInclusao(new Date());
        }

        if (EloStringUtils.isEmpty(cadastroGeral.getUsuario())) {
            cadastroGeral.setUsuario(USUARIO_PADRAO);
        }

        // The person is saved first and the returned instance replaces the one held, so the
        // registration is stored pointing at the saved person; the registration must carry a
        // person, since fillPessoa reads it directly.
        cadastroGeral.setPessoa(savePessoa(cadastroGeral));
        // Every save, updates included, marks the registration as not logically deleted.
        cadastroGeral.setExclusaoLogica(SimNaoEnum.getNaoShortText());

        return repositoryCadastroGeral.saveOrUpdate(cadastroGeral);
    }

    private void fillPessoa(PessoaEntity pessoa) {
        if (EloStringUtils.isEmpty(pessoa.getUsuarioInclusao())) {
            pessoa.setUsuarioInclusao(USUARIO_PADRAO);
        }
    }

    private void fillPessoaEndereco(PessoaEntity pessoa) {
        // A null address list is skipped; each address keeps its key object if it has one, but
        // that key's person is always reset to this person.
        if (pessoa.getEnderecos() != null) {
            for (EnderecoPessoaEntity end : pessoa.getEnderecos()) {
                criarPkEnderecoPessoa(end, pessoa);
            }
        }
    }

    private void criarPkEnderecoPessoa(EnderecoPessoaEntity end, PessoaEntity pessoa) {
        if (end.getId() == null) {
            end.setId(new EnderecoPessoaPK());
        }
        end.getId().setPessoa(pessoa);
    }

    private void fillContatoPessoa(PessoaEntity pessoa) {
        if (pessoa.getContatos() != null) {
            for (ContatoPessoaEntity con : pessoa.getContatos()) {
                criarPkContatoEndereco(con, pessoa);
            }
        }
    }

    /**
     * As with addresses, the contact key is created only when missing, while its person is always
     * overwritten with the owning person.
     */
    private void criarPkContatoEndereco(ContatoPessoaEntity con, PessoaEntity pessoa) {
        if (con.getId() == null) {
            con.setId(new ContatoPessoaPK());
        }
        con.getId().setPessoa(pessoa);
    }

    /**
     * Defaults and child keys are filled on the person before delegating to srvPessoa, whose
     * returned entity is what the registration ends up holding.
     */
    private PessoaEntity savePessoa(CadastroGeralAiseEntity cadastroGeral) throws UnicoClientException {
        fillPessoa(cadastroGeral.getPessoa());
        fillContatoPessoa(cadastroGeral.getPessoa());
        fillPessoaEndereco(cadastroGeral.getPessoa());
        return srvPessoa.salvar(cadastroGeral.getPessoa());
    }

	/**
	 * Unlike the registration path, the person is passed straight to srvPessoa with no default
	 * user or child key filling.
	 */
	@Override
	public PessoaEntity salvarPessoa(PessoaEntity pessoa) throws UnicoClientException {
		return srvPessoa.salvar(pessoa);
	}

}
